/*
 * Tests whether an item's lore mentions a given name and leaves the answer in a static flag that
 * the caller reads right after each call.
 */
package me.evtarex;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ArmorCheckEvent {

	public static boolean Check = false;

	public static void CheckEnchants(ItemMeta armorMeta, String enchantname,
			ItemStack armor) {

		Check = false;

		if ((armor != null) && (armor.getItemMeta().hasLore())) {
			List<String> lore = armorMeta.getLore();

			for (String str : lore) {
				// Lore lines are colour-stripped and lower-cased, so only a lower-case enchantname
				// can match.
				if (ChatColor.stripColor(str).trim().toLowerCase()
						.contains(enchantname)) {
					Check = true;
				}
			}
		}

	}

}
