// Stand-in: place, permissions, boots and the messages sent.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender {
	final String name;
	final Location location;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, double x, double y, double z) {
		this.name = name;
		location = new Location(x, y, z);
		Bukkit.getServer().players.add(this);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Lists only other players; Bukkit's includes every entity type.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Player p : Bukkit.getServer().players) {
			if (p != this && Math.abs(p.location.x - location.x) <= x && Math.abs(p.location.y - location.y) <= y
					&& Math.abs(p.location.z - location.z) <= z) {
				near.add(p);
			}
		}
		return near;
	}

	/**
	 * Only listed permissions count; Bukkit also applies defaults such as op.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
