// Stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final ItemMeta meta;

	public ItemStack(String... lore) {
		meta = new ItemMeta(lore);
	}

	/**
	 * Shared here; Bukkit copies.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
}
