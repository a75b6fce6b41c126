/*
 * Gives a player chat readouts about a ship's surroundings. Each method takes the player and a
 * ship name, reads the ship's stored corners from ConfigInterface2, and places them in the
 * player's current world. The player scan lists online players near the upper corner. The ground
 * scan only prepares a region and replies that it is unavailable. The data scan reports block
 * properties at the upper corner.
 */
package eu.cylerio.spacecraft.ship;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.regions.CuboidRegion;

import eu.cylerio.spacecraft.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class UtilityScience2 {
	public static void playersList(Player p,String nome) {
		final Location up = new Location(p.getWorld(),ConfigInterface2.getUpperX(nome),ConfigInterface2.getUpperY(nome),ConfigInterface2.getUpperZ(nome));
		Player[] list=Main.plugin.getServer().getOnlinePlayers();
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Scanning a 70 blocks radius for players...");
		
			for (Player pp : list)	
			if (pp.getWorld()==p.getWorld()) {
					// The four checks drop a player whose X or Z distance from the upper corner is
					// 70 or more, and Y is ignored, so the scanned area is a square column. For
					// example, with upper X at 100, a player at X 169 is listed and one at X 170
					// is skipped.
					if (pp.getLocation().getBlockX()>up.getBlockX() && pp.getLocation().getBlockX()-up.getBlockX()>=70) {
						continue;
					}
					if (pp.getLocation().getBlockX()<up.getBlockX() && up.getBlockX()-pp.getLocation().getBlockX()>=70) {
						continue;
					}
					if (pp.getLocation().getBlockZ()>up.getBlockZ() && pp.getLocation().getBlockZ()-up.getBlockZ()>=70) {
						continue;
					}
					if (pp.getLocation().getBlockZ()<up.getBlockZ() && up.getBlockZ()-pp.getLocation().getBlockZ()>=70) {
						continue;
					}
				// The requesting player also matches when within range, so they appear in their
				// own list.
				p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+pp.getDisplayName()+ "    (" +pp.getLocation().getBlockX() + "," +pp.getLocation().getBlockY() + "," +pp.getLocation().getBlockZ() + ")");
			}		
		// The closing message is delayed 20 server ticks, about one second at the normal tick
		// rate, and runs on the main thread.
		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
			public void run() {
				p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Scan completed.");
			}
		}, 20L);
		
		
		
	}
	public static void diamondScan(Player p,String nome) {
		final Location up=new Location(p.getWorld(),ConfigInterface2.getUpperX(nome),ConfigInterface2.getUpperY(nome),ConfigInterface2.getUpperZ(nome));
		final Location down=new Location(p.getWorld(),ConfigInterface2.getLowerX(nome),ConfigInterface2.getLowerY(nome),ConfigInterface2.getLowerZ(nome));
	
		// Ground scan region reaching 150 blocks below the ship; the scan itself is not available yet
        CuboidRegion region = new CuboidRegion(new Vector(up.getBlockX(),up.getBlockY(),up.getBlockZ()), new Vector(down.getBlockX(),down.getBlockY(),down.getBlockZ()));
        // The second corner is replaced, so the region spans from the upper corner down to 150
        // below the lower corner; for example, a lower Y of 64 becomes -86.
        region.setPos2(new Vector(down.getBlockX(),down.getBlockY()-150,down.getBlockZ()));
        p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"Feature not available, wait the next release :D.");
	}
	public static void scientificData(Player p,String nome) {
		// Every value below is read from the block at the stored upper corner, not from the
		// player's position.
		Location up =new Location(p.getWorld(),ConfigInterface2.getUpperX(nome),ConfigInterface2.getUpperY(nome),ConfigInterface2.getUpperZ(nome));
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Performing a quick scientific scan...");
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Humidity: "+up.getBlock().getHumidity());
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Biome: "+up.getBlock().getBiome().toString());
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Temperature: "+up.getBlock().getTemperature());
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Light: "+up.getBlock().getLightLevel());
		p.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Scan completed.");
	}
}
