/*
 * Satellite actions a player triggers: scanning for nearby players, reporting conditions at the
 * satellite and teleporting the player to a viewpoint below it. Coordinates come from
 * ConfigInterface's stored corners, placed in the calling player's current world. The player scan
 * first asks inv.hasBlock whether the satellite carries an unlit redstone lamp.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.regions.CuboidRegion;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class UtilityScience {

	/**
	 * 
	 * @param p player
	 * @param nome name of satellite
	 */
	public static void playersList (final Player p, String nome) {

		final Location up = new Location(p.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome),ConfigInterface.getUpperZ(nome));
		final Player[] list = Main.plugin.getServer().getOnlinePlayers();
		// ScanRadius makes the radius twice the lower corner's Y, so a satellite whose lower
		// corner sits at Y 80 scans 160 blocks.
		int radius = ScanRadius.radius(nome);

		// An unlit redstone lamp anywhere in the satellite serves as the infrared module, and
		// without it nothing is scanned.
		if (!inv.hasBlock(nome, Material.REDSTONE_LAMP_OFF)) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "The satellite does not have a infrared module!");
			return;
		} else {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scanning a " + radius + " blocks radius for players...");
			for (Player pp : list) {
				// Only players in the caller's world count, and Y is ignored.
				if (pp.getWorld() == p.getWorld()) {
					// The four tests form a square, not a circle: a player is listed only when
					// both X and Z differ from the upper corner by less than radius. Example: with
					// upper X 100 and radius 160, X 259 is listed but X 260 is skipped.
					if (pp.getLocation().getBlockX() > up.getBlockX() && pp.getLocation().getBlockX() - up.getBlockX() >= radius) {
						continue;
					} else
						if (pp.getLocation().getBlockX() < up.getBlockX() && up.getBlockX() - pp.getLocation().getBlockX() >= radius) {
							continue;
						} else
							if (pp.getLocation().getBlockZ() > up.getBlockZ()  && pp.getLocation().getBlockZ() - up.getBlockZ() >= radius) {
								continue;
							} else
								if (pp.getLocation().getBlockZ() < up.getBlockZ()  && up.getBlockZ() - pp.getLocation().getBlockZ() >= radius) {
									continue;
								}
								else
									p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + pp.getDisplayName() + "    (" + pp.getLocation().getBlockX() + "," + pp.getLocation().getBlockY() + "," + pp.getLocation().getBlockZ() + ")");
				}
			}
			// The completion notice follows 20 ticks after the list.
			Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

				public void run() {

					p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
				}
			}, 20L);
		}
	}

/**
 * 
 * @param p player
 * @param nome name of satellite
 */
	public static void diamondScan(Player p, String nome) {

		Location up = new Location(p.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome),ConfigInterface.getUpperZ(nome));
		Location down = new Location(p.getWorld(), ConfigInterface.getLowerX(nome), ConfigInterface.getLowerY(nome),ConfigInterface.getLowerZ(nome));
		CuboidRegion a = new CuboidRegion(new Vector(up.getBlockX(), up.getBlockY(), up.getBlockZ()), new Vector(down.getBlockX(), down.getBlockY(), down.getBlockZ()));
		a.setPos2(new Vector(down.getBlockX(), down.getBlockY()-150, down.getBlockZ()));
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Feature not available, wait the next release :D.");
		new EditSession(new BukkitWorld(p.getWorld()),Integer.MAX_VALUE);
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scanning a 50 blocks radius for diamond...");
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
	}

	/**
	 * 
	 * @param p player
	 * @param nome name of satellite
	 */
	public static void scientificData(Player p, String nome) {
		Location up = new Location(p.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome),ConfigInterface.getUpperZ(nome));
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Performing a quick scientific scan...");
		// Each value is read from the block at the satellite's upper corner, within the caller's
		// world.
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Humidity: " + up.getBlock().getHumidity());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Biome: " + up.getBlock().getBiome().toString());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Temperature: " + up.getBlock().getTemperature());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Light: " + up.getBlock().getLightLevel());
		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Scan completed.");
	}


	public static void cam (Player p, String nome) {
		Location up = new Location(p.getWorld(), ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome),ConfigInterface.getUpperZ(nome));
		Location down = new Location(p.getWorld(), ConfigInterface.getLowerX(nome), ConfigInterface.getLowerY(nome),ConfigInterface.getLowerZ(nome));
		CuboidRegion a = new CuboidRegion(new Vector(up.getBlockX(), up.getBlockY(), up.getBlockZ()), new Vector(down.getBlockX(), down.getBlockY(), down.getBlockZ()));
		// camY mirrors the upper Y about the region's centre, which puts the camera at or near the
		// lower corner's Y. Example: corners at Y 100 and 90 give a centre of 95, a half-height of
		// 5 and a camY of 90.
		int centerY = a.getCenter().getBlockY();
		int halfHeight = up.getBlockY() - centerY;
		int camY = centerY -halfHeight;

		// The player lands at the upper corner's X and Z, at the camera height.
		Location nuova = new Location(p.getWorld(), ConfigInterface.getUpperX(nome), camY, ConfigInterface.getUpperZ(nome));
		p.teleport(nuova);
		// Zeroing the velocity stops the player carrying momentum into the new spot.
		p.setVelocity(new org.bukkit.util.Vector().zero());
	}
}
