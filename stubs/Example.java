// Example, not in the jar: on the stand-in server, Alice types /near.
import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.struct.Relation;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new File("target/plugins"));
		FPlayers f = FPlayers.getInstance();
		Player alice = new Player("Alice", 0, 64, 0), dave = new Player("Dave", 30, 64, 0);
		f.getByPlayer(alice).faction = "Red";
		f.getByPlayer(new Player("Bob", 3, 64, -4)).faction = "Blue";
		f.getByPlayer(dave).faction = "Blue";
		f.relations.put("Red|Blue", Relation.ENEMY);
		f.claims.put("1,0", "Blue");
		PermissionsEx.getUser("Bob").setGroups(new PermissionGroup("&7[Guest]"), new PermissionGroup("&8[Rogue]"));
		dave.getInventory().boots = new ItemStack("Ghost I");
		alice.permissions.add("cosmic.near");
		server.dispatch(alice, "/near");
		alice.messages.forEach(System.out::println);
		server.disable();
	}
}
