// Stand-in: the players, relations between factions and claimed chunks.
package com.massivecraft.factions;

import java.util.*;

import org.bukkit.entity.Player;

import com.massivecraft.factions.struct.Relation;

public class FPlayers {
	static final FPlayers instance = new FPlayers();
	final Map<Player, FPlayer> players = new HashMap<>();
	public final Map<String, Relation> relations = new HashMap<>();
	public final Map<String, String> claims = new HashMap<>();

	public static FPlayers getInstance() {
		return instance;
	}

	public FPlayer getByPlayer(Player player) {
		return players.computeIfAbsent(player, FPlayer::new);
	}
}
