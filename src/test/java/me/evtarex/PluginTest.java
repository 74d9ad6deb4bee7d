/*
 * Tests the Near plug-in end to end: before each test a new Server loads it from plugin.yml into a
 * temporary folder, and Alice, holding cosmic.near, stands at the origin in faction A. Most tests
 * create players with player(), run /near as Alice and compare every message she received.
 * FPlayers and PermissionsEx keep their maps in static fields, so relations, claims and users set
 * in one test remain for later ones.
 */
package me.evtarex;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.struct.Relation;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PluginTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Server server = new Server();
	FPlayers factions = FPlayers.getInstance();
	Player alice;

	@Before
	public void enable() throws Exception {
		server.enable(tmp.getRoot());
		alice = player("Alice", "A", 0, 0);
		alice.permissions.add("cosmic.near");
		factions.relations.put("A|T", Relation.TRUCE);
		factions.relations.put("A|L", Relation.ALLY);
		factions.relations.put("A|E", Relation.ENEMY);
		// Claims are keyed by chunk "x,z", built from floored coordinates shifted right by four,
		// so x 16–31 lies in L's land and x 32–47 in T's.
		factions.claims.put("0,0", "A");
		factions.claims.put("1,0", "L");
		factions.claims.put("2,0", "T");
	}

	Player player(String name, String faction, double x, double z, String... lore) {
		Player p = new Player(name, x, 64, z);
		factions.getByPlayer(p).faction = faction;
		PermissionsEx.getUser(name).setGroups(new PermissionGroup("-"), new PermissionGroup("[" + name + "]"));
		p.getInventory().boots = new ItemStack(lore);
		return p;
	}

	// "7m" stands for each distance in the list.
	void assertNear(String count, String list) {
		// Expects exactly a header and one entry line; each "7m" in the list becomes, for example,
		// "&b&l(&57.0m&b&l)".
		server.dispatch(alice, "/near");
		assertEquals(asList(Main.Translate("&b&l(!) &bThere are &5&l&n" + count + "&b player(s) nearby:"),
				Main.Translate(list.replaceAll("(\\d+)m", "&b&l(&5$1.0m&b&l)"))), alice.messages);
	}

	@Test
	public void enableRegistersNearAndDisableClearsPlugin() {
		assertSame(server.plugin, Main.plugin);
		assertTrue(server.commands.get("near").executor instanceof near);
		server.disable();
		assertNull(Main.plugin);
	}

	@Test
	public void nearListsEachPlayerWithItsPrefixRelationAndDistance() {
		Player bob = player("Bob", "T", 3, -4);
		player("Cy", "L", -100, 0.4);
		player("Di", "E", 0, 200);
		player("Ed", null, 1, 0);
		player("Fay", "A", 0, 1);
		player("Far", "A", 150, 60);
		// The expected distances fit the whole part of |dx|+|dz|: Bob's 3+4 gives 7 and Cy's 100.4
		// gives 100, while Far's 210 is dropped and Di's 200 is kept. The colours follow A's
		// relation: member &a, truce &b, ally &d, enemy &c, none &f.
		assertNear("5", "[Bob] &bBob 7m,[Cy] &dCy 100m,[Di] &cDi 200m,[Ed] &fEd 1m,[Fay] &aFay 1m");
		server.dispatch(bob, "/near");
		assertEquals(asList("/near"), bob.messages);
	}

	@Test
	public void ghostBootsHideTheirWearerByLevelAndLand() {
		player("H1", "A", 1, 0, "\u00a77Ghost I");
		player("H2", "A", 16, 0, "Ghost II");
		player("H3", "A", 32, 0, "Ghost III");
		server.dispatch(alice, "/near");
		assertEquals(asList(Main.Translate("&e&l(!) &eThere is no one visible nearby...")), alice.messages);
		alice.messages.clear();
		player("Vi", "A", 17, 0, "Ghost I");
		assertNear("1", "[Vi] &aVi 17m");
	}

	@Test
	public void translateTurnsAmpersandCodesIntoColours() {
		assertEquals("\u00a7cHi", Main.Translate("&cHi"));
	}

	@Test
	public void checkEnchantsFindsTheLowerCaseNameInStrippedLore() {
		ItemStack boots = new ItemStack("\u00a77Ghost III"), plain = new ItemStack();
		// The result is read from the static field ArmorCheckEvent.Check after each call.
		ArmorCheckEvent.CheckEnchants(boots.getItemMeta(), "ghost", boots);
		assertTrue(ArmorCheckEvent.Check);
		ArmorCheckEvent.CheckEnchants(plain.getItemMeta(), "ghost", plain);
		assertFalse(ArmorCheckEvent.Check);
	}

	@Test
	public void registerEventsKeepsEachListenerUnderItsPlugin() {
		Listener one = new Listener() {
		};
		Main.registerEvents(server.plugin, one, one);
		Main.registerEvents(new Main());
		// Duplicates stay, and a call with no listeners adds no entry for its plug-in.
		assertEquals(Collections.singletonMap(server.plugin, asList(one, one)), server.getPluginManager().listeners);
	}

	@Test
	public void loadConfigWritesConfigIntoThePluginFolder() {
		((Main) server.plugin).loadConfig();
		assertTrue(new File(tmp.getRoot(), "Near/config.yml").isFile());
	}
}
