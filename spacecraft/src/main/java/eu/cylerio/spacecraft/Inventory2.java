/*
 * Builds the nine-slot satellite control panel and acts on clicks in it. sat first records which
 * satellite the player opened, then shows five named items. evento later reads that record back to
 * find its target, so sat must run before a click can act on the right satellite.
 */
package eu.cylerio.spacecraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventory2 {
	public static void sat(Player  p,String nome){
			// The inventory has no holder and nine slots; items go in the even slots 0, 2, 4, 6
			// and 8.
			Inventory inv = Bukkit.createInventory(null, 9, "Satellite");
			ConfigInterface.panel(p.getName(), nome);
			ItemStack list = new ItemStack(Material.PAPER);
			ItemMeta meta0 = list.getItemMeta();
			meta0.setDisplayName(ChatColor.DARK_AQUA+"Players list");
			list.setItemMeta(meta0);
			inv.setItem(0, list);
			ItemStack Orelist = new ItemStack(Material.DIAMOND);
			ItemMeta meta2 = Orelist.getItemMeta();
			meta2.setDisplayName(ChatColor.AQUA+"Diamond scan");
			Orelist.setItemMeta(meta2);
			inv.setItem(4, Orelist);
			ItemStack sc = new ItemStack(Material.DAYLIGHT_DETECTOR);
			ItemMeta meta4 = sc.getItemMeta();
			meta4.setDisplayName(ChatColor.BLUE+"Scientific data");
			sc.setItemMeta(meta4);
			inv.setItem(2, sc);
			ItemStack sc6 = new ItemStack(Material.COAL);
			ItemMeta meta6 = sc6.getItemMeta();
			meta6.setDisplayName(ChatColor.BLUE+"Cam");
			sc6.setItemMeta(meta6);
			inv.setItem(6, sc6);
			ItemStack dest = new ItemStack(Material.TNT);
			ItemMeta meta8 = dest.getItemMeta();
			meta8.setDisplayName(ChatColor.RED+"Destroy");
			dest.setItemMeta(meta8);
			inv.setItem(8, dest);
			
			p.openInventory(inv);
	}
	/**
	 * Chooses the action by the clicked item's material alone, and returns at once for a null
	 * item. Each branch closes the panel first, then passes on the satellite name recorded for
	 * this player.
	 */
	public static void evento(Player p, ItemStack item, Inventory inventory, Event event){
		if (item == null){
			return;
		}
		if(item.getType() == Material.TNT){
			p.closeInventory();
			String s = ConfigInterface.getPanel(p.getName());
			// The structure is removed before ConfigInterface.delete clears the record, so elimina
			// runs while the record still exists.
			SistemaWorldEdit.elimina(s,p);	
			ConfigInterface.delete(s);
			// Three coal blocks named after the satellite are given to the player as its remains.
			ItemStack dest = new ItemStack(Material.COAL_BLOCK,3);
			ItemMeta meta8 = dest.getItemMeta();
			meta8.setDisplayName(ChatColor.RED+s+"'s debris.");
			dest.setItemMeta(meta8);
			p.getInventory().addItem(dest);
			p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Satellite deleted.");
		}
		if(item.getType() == Material.PAPER){
			p.closeInventory();
			String s = ConfigInterface.getPanel(p.getName());
			UtilityScience.playersList(p,s);
		}
		if(item.getType() == Material.DIAMOND){
			p.closeInventory();
			String s = ConfigInterface.getPanel(p.getName());
			UtilityScience.diamondScan(p, s);
		}
		if(item.getType() == Material.COAL){
			p.closeInventory();
			String s = ConfigInterface.getPanel(p.getName());
			UtilityScience.cam(p,s);
		}
		if(item.getType() == Material.DAYLIGHT_DETECTOR){
			p.closeInventory();
			String s = ConfigInterface.getPanel(p.getName());
			UtilityScience.scientificData(p,s);
		}
	}
}
