// Stand-in.
package com.massivecraft.factions;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.massivecraft.factions.struct.Relation;

public class FPlayer {
	final Player player;
	public String faction;

	FPlayer(Player player) {
		this.player = player;
	}

	public Relation getRelationTo(FPlayer other) {
		return relationTo(other.faction);
	}

	public Relation getRelationToLocation() {
		Location l = player.getLocation();
		return relationTo(FPlayers.instance.claims.get(((int) Math.floor(l.x) >> 4) + "," + ((int) Math.floor(l.z) >> 4)));
	}

	Relation relationTo(String other) {
		if (faction == null || other == null) {
			return Relation.NEUTRAL;
		}
		return faction.equals(other) ? Relation.MEMBER
				: FPlayers.instance.relations.getOrDefault(faction + "|" + other, Relation.NEUTRAL);
	}
}
