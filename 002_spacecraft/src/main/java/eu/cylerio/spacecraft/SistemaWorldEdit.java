/*
 * Registers a new satellite from the player's current WorldEdit selection. The name must be unused
 * and not empty. The selection's maximum and minimum corners are stored as the satellite's upper
 * and lower corners, with the player's name as creator.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SistemaWorldEdit {
	
	public static void nuova(String nome, Player p){
		
		// exist returns true for a free name, so false here means the name is already taken.
		if(ConfigInterface.exist(nome) ==false) {p.sendMessage(ChatColor.BLUE +"[SpaceCraft]"+ ChatColor.RED + "Satellite already exist!"); return;} 
		
		
		WorldEditPlugin worldEdit = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
		
		// Null when the player has made no selection, which leads to the 'select the ship'
		// message.
		Selection selection = worldEdit.getSelection(p);
	    if(selection != null)
	    {
	       
	        org.bukkit.World world = selection.getWorld();
	        Location min = selection.getMinimumPoint();
	        Location max = selection.getMaximumPoint();
	        
	    			      	
	          
	              if (!"".equals(nome)){
	            	  
	           
	            // Only coordinates are stored, not a world; the /sat launch command later uses the
	            // player's current world.
	            ConfigInterface.nuova(nome, p.getName(), max.getBlockX(), max.getBlockY(), max.getBlockZ(), min.getBlockX(), min.getBlockY(), min.getBlockZ());
	            p.sendMessage(ChatColor.BLUE +"[SpaceCraft]"+ ChatColor.GREEN + "Satellite " + nome + " created!");
	            
	            }else {p.sendMessage(ChatColor.BLUE +"[SpaceCraft]"+ ChatColor.RED + "Please specify a name!");} 
            

	        
	     
	    }else {p.sendMessage(ChatColor.BLUE +"[SpaceCraft]"+ ChatColor.RED + "You must sfirst select the ship!");}
		
		
	}

}
