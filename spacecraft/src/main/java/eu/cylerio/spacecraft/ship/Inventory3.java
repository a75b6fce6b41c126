/*
 * Builds the ship control panel as a nine-slot chest view and reacts to clicks on it. ship records
 * in config which ship the player opened, and evento reads that record back, so a click acts on
 * the last ship opened through ship. The clicked item's material alone picks the action.
 */
package eu.cylerio.spacecraft.ship;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventory3 {

	public static void ship(Player p, String nome){
		Inventory inv = Bukkit.createInventory(null, 9, "Ship");
            // Stored before the view opens so evento can find the ship by player name.
            ConfigInterface2.panel(p.getName(), nome);
		ItemStack list = new ItemStack(Material.PAPER);
		ItemMeta meta0 = list.getItemMeta();
		meta0.setDisplayName(ChatColor.DARK_AQUA + "Players list");
		list.setItemMeta(meta0);
		inv.setItem(0, list);
		ItemStack Orelist = new ItemStack(Material.DIAMOND);
		ItemMeta meta2 = Orelist.getItemMeta();
		meta2.setDisplayName(ChatColor.AQUA + "Diamond scan");
		Orelist.setItemMeta(meta2);
		inv.setItem(4, Orelist);
		// Items go into slots 0, 2, 4, 6 and 8, leaving the odd slots empty.
		ItemStack sc = new ItemStack(Material.DAYLIGHT_DETECTOR);
		ItemMeta meta4 = sc.getItemMeta();
		meta4.setDisplayName(ChatColor.BLUE + "Scientific data");
		sc.setItemMeta(meta4);
		inv.setItem(2, sc);
		ItemStack sc6 = new ItemStack(Material.COAL);
		ItemMeta meta6 = sc6.getItemMeta();
		meta6.setDisplayName(ChatColor.BLUE + "");
		sc6.setItemMeta(meta6);
		inv.setItem(6, sc6);
		ItemStack dest = new ItemStack(Material.TNT);
		ItemMeta meta8 = dest.getItemMeta();
		meta8.setDisplayName(ChatColor.RED + "Destroy");
		dest.setItemMeta(meta8);
		inv.setItem(8, dest);
		
		p.openInventory(inv);
	}
	/**
	 * A null item returns at once; each matched material closes the view first and then acts.
	 */
	public static void evento(Player p, ItemStack item, Inventory inventory,Event event) {
		  if (item == null){
			  return;
		  }
		  if (item.getType() == Material.TNT){
			  p.closeInventory();
			  String s = ConfigInterface2.getPanel(p.getName());
			  // The ship record is removed and the player receives three coal blocks named after
			  // the ship, for example Alpha's debris.
			  ConfigInterface2.delete(s);
			  ItemStack dest = new ItemStack(Material.COAL_BLOCK, 3);
			  ItemMeta meta8 = dest.getItemMeta();
			  meta8.setDisplayName(ChatColor.RED + s+"'s debris.");
			  dest.setItemMeta(meta8);
			  p.getInventory().addItem(dest);
			  p.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.GREEN + "Ship deleted.");
		  }
		  // The paper, diamond and daylight detector branches each pass the stored ship name to
		  // the matching UtilityScience2 scan.
		  if (item.getType() == Material.PAPER){
			  p.closeInventory();
			  String s = ConfigInterface2.getPanel(p.getName());
			  UtilityScience2.playersList(p,s);
		  }
		  if (item.getType() == Material.DIAMOND){
			  p.closeInventory();
			  String s = ConfigInterface2.getPanel(p.getName());
			  UtilityScience2.diamondScan(p,s);
		  }
		  if (item.getType() == Material.DAYLIGHT_DETECTOR){
			  p.closeInventory();
			  String s = ConfigInterface2.getPanel(p.getName());
			  UtilityScience2.scientificData(p,s);
		  }
	  }
}
