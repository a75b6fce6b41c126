/*
 * Lifts a stored satellite in timed stages after checking its orbit status, the requested
 * altitude, Vault and the player's balance. After an immediate one-block lift, sync tasks at 30,
 * 60, 90, 120 and 150 ticks share one EditSession, the region cc and the sound location part, and
 * each moves the blocks up and reports its lift to ConfigInterface.lancio. Lifts of 1, 2, 5, 5 and
 * 7 come before the altitude, so the structure ends 20 + altitude blocks higher.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.regions.CuboidRegion;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Launch {

	/**
	 * @param p
	 * @param nome
	 * @param world
	 * @param altezza
	 * @throws MaxChangedBlocksException
	 */
	public static void launch(final Player p, final String nome, World world, String altezza)
			throws MaxChangedBlocksException {

		// A status of "vero" marks a satellite already in orbit, so a repeat launch stops before
		// anything is charged or moved.
		if (ConfigInterface.getStatus(nome).equals("vero")) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Satellite is already orbiting!");
			return;
		}

		// the launch lifts the satellite by 20 blocks more than the altitude, and its top must stay below the world's
		final int max = world.getMaxHeight() - 21 - ConfigInterface.getUpperY(nome);
		final int altitude;
		try {
			altitude = Integer.parseInt(altezza);
		} catch (NumberFormatException e) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must enter a value between 40 and " + max + "!");
			return;
		}

		if (altitude < 40) {
			p.sendMessage(
					ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must enter a value between 40 and " + max + "!");
			return;
		}
		// Example: with a world height of 256 and an upper Y of 70, max is 165, and the top then
		// ends at 70 + 20 + 165 = 255, the highest block. When max is below 40, every altitude is
		// rejected.
		if (altitude > max) {
			p.sendMessage(
					ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must enter a value between 40 and " + max + "!");
			return;
		}

		// A missing Vault only logs to the console and stops, and the player gets no message.
		if (Main.plugin.getServer().getPluginManager().getPlugin("Vault") == null) {	
			Main.plugin.getLogger().info("ERROR: Vault not found, aborting launch.");
			return;	
		}

		final Location up = new Location(world, ConfigInterface.getUpperX(nome), ConfigInterface.getUpperY(nome),ConfigInterface.getUpperZ(nome));
		// The cost comes from the cost-sat config key, or 5000 when it is unset. It is charged
		// only after every check above has passed, just before the blocks start moving.
		if(Main.econ.getBalance(p) < Main.plugin.getConfig().getInt("cost-sat",5000)) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must have "+Main.plugin.getConfig().getInt("cost-sat",5000)+" $ in order to launch a satellite!");
			return;
		}
		Main.econ.withdrawPlayer(p, Main.plugin.getConfig().getInt("cost-sat",5000));

		final Location down = new Location(world, ConfigInterface.getLowerX(nome), ConfigInterface.getLowerY(nome),ConfigInterface.getLowerZ(nome));
		Location above = new Location(p.getLocation().getWorld(),p.getLocation().getBlockX(),p.getLocation().getBlockY()+1,p.getLocation().getBlockZ());

		//Local data about rocket.
		final int x1 = up.getBlockX();
		final int y1 = up.getBlockY();
		final int z1 = up.getBlockZ();
		final int x2 = down.getBlockX();
		final int y2 = down.getBlockY();
		final int z2 = down.getBlockZ();

		// Integer.MAX_VALUE lifts the changed-block limit, and this one session is reused by every
		// scheduled stage.
		final EditSession es = new EditSession(new BukkitWorld(world), Integer.MAX_VALUE);
		final CuboidRegion cc = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2));
		// Moves the cuboid up one block, copying air along and filling the vacated space with air
		// (block id 0).
		es.moveCuboidRegion(cc, new Vector(0, 1, 0), 1, true, new BaseBlock(0));
		p.playSound(above, Sound.FIRE, 1.0F, 1.0F);

		// cc must follow the blocks, because each stage moves whatever lies inside cc; without
		// this reset the next move would lift the empty space left behind.
		cc.setPos1(new Vector(x1, y1 + 1, z1));
		cc.setPos2(new Vector(x2, y2 + 1, z2));
		// ConfigInterface.lancio receives the distance of each move as it happens: 1 here, then 2,
		// 5, 5, 7 and the altitude.
		ConfigInterface.lancio(nome, 1);

		// The sound source starts two blocks below the lower corner, and the stages raise it as
		// the rocket climbs.
		final Location part = new Location(world, x2, y2-2, z2);
		p.playSound(part, Sound.FIRE, 5.0F, 2.0F);

		p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Satellite is launching.");
		//Launch animation
		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

			// Runs 30 ticks later on the main thread. The stages' distinct delays keep them in
			// order, so each finds cc where the previous one left it.
			public void run() {
				try {
					es.moveCuboidRegion(cc, new Vector(0, 1, 0), 2, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				cc.setPos1(new Vector(x1, y1 + 3, z1));
				cc.setPos2(new Vector(x2, y2 + 3, z2));
				part.setY(part.getY() + 3);
				p.playSound(part, Sound.FIRE, 5.0F, 3.0F);
				ConfigInterface.lancio(nome, 2);
			}
		}, 30L);

		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

			public void run() {
				try {
					es.moveCuboidRegion(cc, new Vector(0, 1, 0), 5, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				cc.setPos1(new Vector(x1, y1 + 8, z1));
				cc.setPos2(new Vector(x2, y2 + 8, z2));
				part.setY(part.getY() + 8);
				p.playSound(part, Sound.FIRE, 5.0F, 3.0F);
				ConfigInterface.lancio(nome, 5);
			}
		}, 60L);

		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

			public void run() {
				try {
					es.moveCuboidRegion(cc, new Vector(0, 1, 0), 5, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				cc.setPos1(new Vector(x1, y1 + 13, z1));
				cc.setPos2(new Vector(x2, y2 + 13, z2));
				part.setY(part.getY() + 13);
				p.playSound(part, Sound.FIRE, 5.0F, 3.0F);
				ConfigInterface.lancio(nome, 5);
			}
		}, 90L);

		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

			public void run() {
				try {
					es.moveCuboidRegion(cc, new Vector(0, 1, 0), 7, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				cc.setPos1(new Vector(x1, y1 + 20, z1));
				cc.setPos2(new Vector(x2, y2 + 20, z2));
				part.setY(part.getY() + 20);
				p.playSound(part, Sound.FIRE, 5.0F, 3.0F);
				ConfigInterface.lancio(nome, 7);
			}
		}, 120L);
		//End launch animation

		//Launch completed
		Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin,new Runnable() {

			public void run() {
				try {
					es.moveCuboidRegion(cc, new Vector(0, 1, 0), altitude, true, new BaseBlock(0));
				} catch (MaxChangedBlocksException e) {
				}
				cc.setPos1(new Vector(x1, y1 + altitude + 8, z1));
				cc.setPos2(new Vector(x2, y2 + altitude + 8, z2));
				p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Satellite "+ nome + " is now orbiting!");
				ConfigInterface.lancio(nome, altitude);
			}
		}, 150L);
	}

}
