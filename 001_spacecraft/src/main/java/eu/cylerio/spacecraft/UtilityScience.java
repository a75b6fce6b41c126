/*
 * Answers three ship panel actions by reading a named ship's stored corners through
 * ConfigInterface and reporting to the player in chat. rr lists players of the same world near the
 * ship's upper corner and confirms a second later through the scheduler. rrr builds a cuboid below
 * the ship and sends the player a list of block strings. rrrr reports environment readings of the
 * single block at the upper corner. Each method is static and takes the requesting player and the
 * ship name.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.regions.CuboidRegion;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class UtilityScience implements Listener {
	
	public static void rr(final Player p, final String nome){
			Location up = new Location(p.getWorld(),ConfigInterface.getUpperX(nome),ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
			Player[] list = Main.plugin.getServer().getOnlinePlayers();
			Player[] players;	      
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scanning a 70 blocks radius for players...");
		    // getOnlinePlayers returns an array in this Bukkit API, assigned to players before the
		    // loop; worlds are compared by reference.
		    for (int i = 0, length = (players = list).length; i < length; i++) {
				final Player pp = players[i];
		        if (pp.getWorld() == p.getWorld()){
		        	// players 70 blocks or more from the upper corner on X or Z are left out
		        	if (pp.getLocation().getBlockX()>up.getBlockX() && pp.getLocation().getBlockX()-up.getBlockX()>=70){
		        		continue;
			        } else if (pp.getLocation().getBlockX()<up.getBlockX() && up.getBlockX()-pp.getLocation().getBlockX()>=70){
			        	continue;
        			} else if (pp.getLocation().getBlockZ()>up.getBlockZ() && pp.getLocation().getBlockZ()-up.getBlockZ()>=70){
        				continue;
        			} else if (pp.getLocation().getBlockZ()<up.getBlockZ() && up.getBlockZ()-pp.getLocation().getBlockZ()>=70){
        				continue;
        			}else {
        				// Y is never tested, so the area is a square column 139 blocks wide: with
        				// an upper X of 100, a player at X 169 (difference 69) is listed, while
        				// one at X 170 is skipped.
        				p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + pp.getDisplayName().toString() + "    (" + pp.getLocation().getBlockX() + "," + pp.getLocation().getBlockY() + "," + pp.getLocation().getBlockZ() + ")");
			        }
		        }
		    }
		// The closing message is delayed by 20 ticks, about one second at the normal tick rate, so
		// it arrives after the list lines.
		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			  @Override
			  public void run() {
				  		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
					  }}, 20L);
	}
	public static void rrr(final Player p, final String nome){
		Location up = new Location(p.getWorld(),ConfigInterface.getUpperX(nome),ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
		Location down = new Location(p.getWorld(),ConfigInterface.getLowerX(nome),ConfigInterface.getLowerY(nome), ConfigInterface.getLowerZ(nome));
		CuboidRegion region = new CuboidRegion(new Vector(up.getBlockX(), up.getBlockY(), up.getBlockZ()), new Vector(down.getBlockX(), down.getBlockY(), down.getBlockZ()));		
		 // The second corner is moved 150 blocks below the lower corner; with lowerY 60 the region
		 // reaches down to Y -90.
		 region.setPos2(new Vector(down.getBlockX(), down.getBlockY() - 150, down.getBlockZ()));
		 p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Feature not available, wait the next release :D.");
		 EditSession ey = new EditSession(new BukkitWorld(p.getWorld()), Integer.MAX_VALUE);
		Block[] list = null;
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scanning a 50 blocks radius for diamond...");
		ArrayList<String> diamond = new ArrayList<String>();
		for(int i=up.getBlockX(); i < up.getBlockX(); i++){
			for(int j=up.getBlockY(); j < up.getBlockY(); j++){
				for(int k=up.getBlockZ(); k < up.getBlockZ(); k++){
					diamond.add(p.getWorld().getBlockAt(i, j, k).toString());
				}
			}
		}
		// contains tests whole-element equality, so only an entry exactly equal to STONE triggers
		// this message, not one that merely includes it.
		if (diamond.contains("STONE")){
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Tanta pietra.");				
		}
		p.sendMessage(diamond.toString());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
	}
	public static void rrrr(final Player p, final String nome){
		Location up = new Location(p.getWorld(),ConfigInterface.getUpperX(nome),ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Performing a quick scientific scan...");
		// All four readings come from the one block at the upper corner; getLightLevel is on the 0
		// to 15 scale.
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Humidity: " + up.getBlock().getHumidity());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Biome: " + up.getBlock().getBiome().toString());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Temperature: " + up.getBlock().getTemperature());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Light: " + up.getBlock().getLightLevel());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
	}
}
