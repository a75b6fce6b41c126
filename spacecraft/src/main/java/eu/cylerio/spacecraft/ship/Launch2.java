/*
 * Lifts a ship out of its world over 300 server ticks (about 15 seconds at 20 ticks per second)
 * and then hands it to InSpace.orbita. launch checks the stored status and the player's balance,
 * charges the configured cost, makes a first one-block lift and schedules nine more lifts plus a
 * final orbit task on the server thread. All tasks share one EditSession and one CuboidRegion,
 * which each step re-points to the ship's new place, and each step calls ConfigInterface2.lancio
 * so the stored Y bounds follow the blocks.
 */
package eu.cylerio.spacecraft.ship;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.regions.CuboidRegion;

import eu.cylerio.spacecraft.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Launch2 {

	/**
	 * world must be the one holding the ship's blocks; the stored world name isn't read here.
	 */
	public static void launch (final Player player, final String nome, final World world) throws MaxChangedBlocksException{


		// The first lancio below stores "vero", so a second launch during the ascent is refused
		// here as well.
		if(ConfigInterface2.getStatus(nome).equals("vero")){
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Ship is already in space!");
			return;
		}
		// Only checks that the Vault plugin is loaded; the player gets no message, only the log
		// line.
		if (Main.plugin.getServer().getPluginManager().getPlugin("Vault") == null) {
			Main.plugin.getLogger().info("ERROR: Vault not found, aborting launch.");
			return;
		} 

        // The money is withdrawn before any block moves.
        if (Main.econ.getBalance(player) < Main.plugin.getConfig().getInt("cost-ship")) {
            player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must have " + Main.plugin.getConfig().getInt("cost-ship") + " $ in order to launch a ship!");
            return;
        }
        Main.econ.withdrawPlayer(player, Main.plugin.getConfig().getInt("cost-ship"));

		final Location upper = new Location(world, ConfigInterface2.getUpperX(nome), ConfigInterface2.getUpperY(nome), ConfigInterface2.getUpperZ(nome));
		final Location lower = new Location(world, ConfigInterface2.getLowerX(nome), ConfigInterface2.getLowerY(nome), ConfigInterface2.getLowerZ(nome));
		// One block above the player's block position, where the player goes as the ship makes its
		// first lift.
		final Location nuovo = new Location(player.getLocation().getWorld(), player.getLocation().getBlockX(), player.getLocation().getBlockY() + 1, player.getLocation().getBlockZ());

		final int x1 = upper.getBlockX();
		final int y1 = upper.getBlockY();
		final int z1 = upper.getBlockZ();
		final int x2 = lower.getBlockX();
		final int y2 = lower.getBlockY();
		final int z2 = lower.getBlockZ();
 
		final EditSession editSession = new EditSession(new BukkitWorld(world), Integer.MAX_VALUE);
		final CuboidRegion region = new CuboidRegion(
    			  new Vector(x1, y1, z1), new Vector(x2, y2, z2));
        // Moves the region up 1 block, air included, and fills the cells it leaves with air (block
        // id 0).
        editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 1, true, new BaseBlock(0));


        player.playSound(nuovo, Sound.FIRE, 1.0F, 1.0F);
        player.teleport(nuovo);  
        // The region object still covers the old place, so it is set by hand to the ship's new
        // bounds before the scheduled moves use it.
        region.setPos1(new Vector(x1, y1+1, z1));
    	region.setPos2(new Vector(x2, y2+1, z2));
		// Stored Y bounds are now 1 above the original, matching the region.
		ConfigInterface2.lancio(nome, 1);

        // Two blocks below the lower corner; it is raised with the ship only in the 30-tick step.
        final Location sounds = new Location(world, x2, y2-2, z2);
        player.playSound(sounds, Sound.FIRE, 5.0F, 2.0F); 
        player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Ship is launching.");

        // each step lifts the ship region and the player, then hands the ship over to orbit
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			// After 30 ticks the ship moves 2 more blocks, so region and config sit 3 above the
			// start; the player is lifted 3 from wherever they now stand.
			public void run() {
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 2, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 3,player.getLocation().getBlockZ()));
		        region.setPos1(new Vector(x1, y1+3, z1));
		    	region.setPos2(new Vector(x2, y2+3, z2));
		    	sounds.setY(sounds.getY() + 3);
		    	player.playSound(sounds, Sound.FIRE, 5.0F, 3.0F);  
				ConfigInterface2.lancio(nome, 2);
			}
        }, 30);

        // From here every step is the same: 10 more blocks, the player 11 above where they stand,
        // and the region set to a fixed offset from the original bounds. Offsets run 13, 23 up to
        // 83 at ticks 60 to 270, so each offset must equal the running sum of move distances or
        // the next move starts from the wrong place.
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() {  
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        // 13 = 1 + 2 + 10; each later step adds 10.
		        region.setPos1(new Vector(x1, y1+13, z1));
		    	region.setPos2(new Vector(x2, y2+13, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ()));
				ConfigInterface2.lancio(nome, 10);
			}
        }, 60);

        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+23, z1));
		    	region.setPos2(new Vector(x2, y2+23, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 90);
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+33, z1));
		    	region.setPos2(new Vector(x2, y2+33, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 120);
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+43, z1));
		    	region.setPos2(new Vector(x2, y2+43, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 150);

        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+53, z1));
		    	region.setPos2(new Vector(x2, y2+53, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 180);
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+63, z1));
		    	region.setPos2(new Vector(x2, y2+63, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 210);
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+73, z1));
		    	region.setPos2(new Vector(x2, y2+73, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 240);
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				try {
					editSession.moveCuboidRegion(region, new Vector(0, 1, 0), 10, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				} 
		        region.setPos1(new Vector(x1, y1+83, z1));
		    	region.setPos2(new Vector(x2, y2+83, z2)); 
		    	player.teleport(new Location(player.getLocation().getWorld(),player.getLocation().getBlockX(),player.getLocation().getBlockY() + 11,player.getLocation().getBlockZ())); 
				ConfigInterface2.lancio(nome, 10);
			}
        }, 270);
        // By tick 300 the stored bounds are 83 above the original (1 + 2 + 8 × 10), and orbita
        // reads them from the config to find the blocks to copy.
        Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			public void run() { 
				InSpace.orbita(nome, player);
			}
        }, 300);
	}
}
