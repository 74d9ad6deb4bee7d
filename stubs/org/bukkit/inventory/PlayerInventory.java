// Stand-in: the boots.
package org.bukkit.inventory;

public class PlayerInventory {
	public ItemStack boots;

	public ItemStack getBoots() {
		return boots;
	}
}
