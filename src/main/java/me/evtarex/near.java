/*
 * Handles the near command by listing other players within 200 blocks of the sender, measured as
 * the rounded sum of the axis distances. For each player it takes a PermissionsEx group prefix and
 * colours the name by Factions relation. It also asks ArmorCheckEvent whether the player's boots
 * carry Ghost, which can hide them depending on where they stand. Visible players are joined into
 * one &-coded line, which is translated by Main.Translate and sent after a count header.
 */
package me.evtarex;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.struct.Relation;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class near implements CommandExecutor {

			@Override
			public boolean onCommand(CommandSender sender, Command cmd,
					String label, String[] args) {
					if ((sender instanceof Player)
							&& (sender.hasPermission("cosmic.near"))) {
						int count = 0;
						Player pl = (Player) sender;
						String names = "";
						String prefix = "";
						// Set by the boots check and cleared only when the player it marks is
						// skipped at the list step.
						boolean hide = false;
						double pX, pY, pZ, xNew, yNew, zNew, plX, plY, plZ, distanceApart;
						plX = pl.getLocation().getX();
						plY = pl.getLocation().getY();
						plZ = pl.getLocation().getZ();
						FPlayer fPL = FPlayers.getInstance().getByPlayer(pl);
						// The search box reaches 200 blocks along each axis, and the distance
						// check below narrows it: a player 150 away on x and 100 on z is found
						// here but dropped there.
						for (Entity p : pl.getNearbyEntities(200, 200, 200)) {
							if (p instanceof Player) {
								if (p != pl) {
									Player plr = (Player) p;
									pX = plr.getLocation().getX();
									pY = plr.getLocation().getY();
									pZ = plr.getLocation().getZ();
									xNew = pX - plX;
									yNew = pY - plY;
									zNew = pZ - plZ;
									if (xNew < 0) {
										xNew = xNew * -1;
									}
									if (yNew < 0) {
										yNew = yNew * -1;
									}
									if (zNew < 0) {
										zNew = zNew * -1;
									}
									// Taxicab distance rounded to a whole number, e.g. offsets
									// 3.4, -1.2 and 10.1 sum to 14.7, stored as 15.0 and shown as
									// 15.0m.
									distanceApart = Math.round(xNew + yNew
											+ zNew);
									FPlayer fPlr;
									PermissionUser user;
									PermissionGroup[] groups;
									if (200 >= distanceApart) {
										// Counted before the boots check is known; a hidden player
										// is taken back off when skipped below.
										count += 1;
										user = PermissionsEx.getUser(plr
												.getName());
										groups = user.getGroups();
										for (PermissionGroup group : groups) {
											prefix = group.getPrefix();
										}
										fPlr = FPlayers.getInstance()
												.getByPlayer(plr);
										// Boots and their lore must both be present before
										// CheckEnchants reads the lore.
										if ((plr.getInventory().getBoots() != null)
												&& (plr.getInventory()
														.getBoots().getItemMeta()
														.getLore() != null)) {
											ItemStack item = plr.getInventory()
													.getBoots();
											ItemMeta itemMeta = item.getItemMeta();
											ArmorCheckEvent.CheckEnchants(
													itemMeta, "ghost", item);
											// Ghost boots hide the wearer in own, allied or truce territory depending on level
											if (ArmorCheckEvent.Check) {
												int level = 0;
												ArrayList<String> lore = new ArrayList<String>();
												List<String> itemLore = itemMeta
														.getLore();
												// Levels are re-tested after each stripped,
												// lower-cased line is added, and lore.contains needs
												// a whole line equal to the text, so a coloured line
												// reading Ghost II gives level 2; unlike
												// CheckEnchants, no trimming is done.
												for (String str : itemLore) {
													lore.add(ChatColor
															.stripColor(str)
															.toLowerCase());
													if (lore.contains("ghost i")) {
														level = 1;
													} else if (lore.contains("ghost ii")) {
														level = 2;
													} else if (lore.contains("ghost iii")) {
														level = 3;
													}
													if (level >= 1) {
														// getRelationToLocation gives the wearer's relation
														// to the faction owning the land they stand on.
														if (fPlr.getRelationToLocation() == Relation.MEMBER) {
															hide = true;
														}
														if ((level >= 2)
																&& (!hide)) {
															if (fPlr.getRelationToLocation() == Relation.ALLY) {
																hide = true;
															}
														}
														if ((level == 3)
																&& (!hide)) {
															if (fPlr.getRelationToLocation() == Relation.TRUCE) {
																hide = true;
															}
														}
													}
												}
											}
										}
										String plrname = plr.getName();
										// Colour follows the sender's relation to this player:
										// truce aqua, ally light purple, enemy red, neutral white,
										// member green, any other dark green.
										if (fPL.getRelationTo(fPlr) == Relation.TRUCE) {
											plrname = "&b" + plrname;
										} else if (fPL.getRelationTo(fPlr) == Relation.ALLY) {
											plrname = "&d" + plrname;
										} else if (fPL.getRelationTo(fPlr) == Relation.ENEMY) {
											plrname = "&c" + plrname;
										} else if (fPL.getRelationTo(fPlr) == Relation.NEUTRAL) {
											plrname = "&f" + plrname;
										} else if (fPL.getRelationTo(fPlr) == Relation.MEMBER) {
											plrname = "&a" + plrname;
										} else {
											plrname = "&2" + plrname;
										}
										// The first visible player starts the list and later ones
										// are appended after a comma. A hidden player is left out
										// of the list and the count; the next starts unhidden.
										if ((names != "") || (hide == true)) {
											if (hide == false) {
												// Entries are joined by a bare comma; the & codes in
												// prefixes and names are translated together when
												// the line is sent.
												names = names + ","
														+ prefix + " "
														+ plrname + " &b&l(&5"
														+ distanceApart
														+ "m&b&l)";
											} else {
												count -= 1;
												hide = false;
											}
										} else {
											names = prefix + " " + plrname
													+ " &b&l(&5"
													+ distanceApart + "m&b&l)";
										}
									}
								}

							}
						}
						// If every nearby player was hidden, the count is back to zero and the
						// no-one message is sent instead.
						if (count != 0) {

							pl.sendMessage(Main.Translate("&b&l(!) &bThere are &5&l&n"
									+ count + "&b player(s) nearby:"));
							pl.sendMessage(Main.Translate(names));

						} else {
							pl.sendMessage(Main
									.Translate("&e&l(!) &eThere is no one visible nearby..."));
						}
						return true;
					}
				// Not a player or no cosmic.near: Bukkit shows the command's usage text.
				return false;
			}

		}
