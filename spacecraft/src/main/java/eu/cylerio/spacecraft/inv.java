/*
 * Looks inside a satellite's blocks and chest. Each method rebuilds the upper corner in the
 * satellite's stored world and the width between its upper and lower X, then hands both to Blocks
 * to find a material. The chest methods take the chest that Blocks.loc locates and then check or
 * clear its inventory.
 */
package eu.cylerio.spacecraft;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class inv {
	
	//check if the satellite has the block/item requested for the cmd.
	
public static boolean hasBlock(String nome,Material mat) {
	int x1 = ConfigInterface.getUpperX(nome);
	int y1 = ConfigInterface.getUpperY(nome);
	int z1 = ConfigInterface.getUpperZ(nome);
	int x2 = ConfigInterface.getLowerX(nome);
	Location upper = new Location(Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome)),x1,y1,z1);
	// diff is the absolute X span: upper X 105 and lower X 100 give 5, as does the reverse.
	int diff = 0;
	if(x1 == x2) {
		diff = 0;
	}
	if(x1>x2) {
		diff = x1 - x2 ;
	}
	
	if(x1<x2) {
		diff = x2 - x1;
	}
	
	if(Blocks.contains(diff, mat, upper)) {
	
	return true;}else
		return false;
}
	
public static boolean hasItem(String nome,Material mat) {
	int x1 = ConfigInterface.getUpperX(nome);
	int y1 = ConfigInterface.getUpperY(nome);
	int z1 = ConfigInterface.getUpperZ(nome);
	int x2 = ConfigInterface.getLowerX(nome);
	String owner = ConfigInterface.getOwner(nome);
	Player p = Bukkit.getPlayer(owner);
	Location upper = new Location(Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome)),x1,y1,z1);
	int diff = 0;
	if(x1 == x2) {
		diff = 0;
	}
	if(x1>x2) {
		diff = x1 - x2 ;
	}
	
	if(x1<x2) {
		diff = x2 - x1;
	}

	if(Blocks.contains(diff, Material.CHEST, upper)) {
		Block block = Blocks.loc(diff, Material.CHEST, upper).getBlock();
		Chest chest =(Chest) block.getState();
	// getBlockInventory covers only this chest block, not both halves of a double chest.
	Inventory inv = chest.getBlockInventory();
	ItemStack[] items = chest.getInventory().getContents();
	if (p != null) p.sendMessage(items.toString());
	if(inv.contains(mat)) {
		return true;
	}}else
		return false;
	// Reached when a chest exists but lacks the material.
	return false;
	}

public static void removeItem(String nome,Material mat) {
	
	int x1 = ConfigInterface.getUpperX(nome);
	int y1 = ConfigInterface.getUpperY(nome);
	int z1 = ConfigInterface.getUpperZ(nome);
	int x2 = ConfigInterface.getLowerX(nome);
	Location upper = new Location(Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome)),x1,y1,z1);
	int diff = 0;
	if(x1 == x2) {
		diff = 0;
	}
	if(x1>x2) {
		diff = x1 - x2 ;
	}
	
	if(x1<x2) {
		diff = x2 - x1;
	}
	if(Blocks.contains(diff, Material.CHEST, upper)) {
		Block block = Blocks.loc(diff, Material.CHEST, upper).getBlock();
		Chest chest =(Chest) block.getState();
		Inventory inv = chest.getBlockInventory();
		if(inv.contains(mat)) {
			// Inventory.remove(Material) clears every stack of that material, not a single item.
			inv.remove(mat);
		}
	}
	
}
}
