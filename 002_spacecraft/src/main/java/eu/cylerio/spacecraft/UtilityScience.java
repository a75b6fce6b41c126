package eu.cylerio.spacecraft;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.regions.CuboidRegion;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class UtilityScience implements Listener {
	
	/**
	 * The player parameter is final because the delayed task below captures it.
	 */
	public static void rr(final Player player, final String nome) {
		final Location up = new Location(player.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
		final Player[] list = Main.plugin.getServer().getOnlinePlayers();
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scanning a 70 blocks radius for players...");
		for(Player p : list) {
			if(p.getWorld() == player.getWorld()) {
			// Each axis is tested on its own, and a player is skipped when X or Z is 70 or more
			// blocks from the upper corner. The kept area is therefore a 139-block square in X and
			// Z, and height is never compared. With upper X at 100, a player at X 169 is listed
			// and one at X 170 is not.
			if(p.getLocation().getBlockX() > up.getBlockX() && p.getLocation().getBlockX() - up.getBlockX() >= 70) continue;
			if(p.getLocation().getBlockX() < up.getBlockX() && up.getBlockX() - p.getLocation().getBlockX() >= 70) continue;
			if(p.getLocation().getBlockZ() > up.getBlockZ() && p.getLocation().getBlockZ() - up.getBlockZ() >= 70) continue;
			if(p.getLocation().getBlockZ() < up.getBlockZ() && up.getBlockZ() - p.getLocation().getBlockZ() >= 70) continue;
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + p.getDisplayName() + "    (" + p.getLocation().getBlockX() + "," + p.getLocation().getBlockY() + "," + p.getLocation().getBlockZ() + ")");
			}
		}
		// The closing message is queued for the main thread 20 ticks later, after every listed
		// name has already been sent.
		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
			
			@Override
			public void run() {
				player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");				
			}
		}, 20L);
	}
	
	public static void rrr(Player player, String nome) {
		Location up = new Location(player.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
		Location down = new Location(player.getWorld(), ConfigInterface.getLowerX(nome), ConfigInterface.getLowerY(nome), ConfigInterface.getLowerZ(nome));
		CuboidRegion cb = new CuboidRegion(new Vector(up.getBlockX(), up.getBlockY(), up.getBlockZ()), new Vector(down.getBlockX(), down.getBlockY(), down.getBlockZ()));
		cb.setPos2(new Vector(down.getBlockX(), down.getBlockY() - 150, down.getBlockZ()));
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Feature not available, wait the next release :D.");
		Block[] list = null;
	}
	
	public static void rrrr(Player player, String nome) {
		Location up = new Location(player.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome), ConfigInterface.getUpperZ(nome));
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Performing a quick scientific scan...");
		// All four readings come from the single block at the upper corner, not from the whole
		// ship.
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Humidity: " + up.getBlock().getHumidity());
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Biome: " + up.getBlock().getBiome().toString());
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Temperature: " + up.getBlock().getTemperature());
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Light: " + up.getBlock().getLightLevel());
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
	}

}
