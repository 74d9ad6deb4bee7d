// Stand-in: the lore, null when there is none.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.List;

public class ItemMeta {
	final List<String> lore;

	public ItemMeta(String... lore) {
		this.lore = lore.length == 0 ? null : Arrays.asList(lore);
	}

	public boolean hasLore() {
		return lore != null;
	}

	public List<String> getLore() {
		return lore;
	}
}
