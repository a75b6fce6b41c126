/*
 * Lifts a stored ship three blocks in two steps after charging the player. It refuses ships
 * already marked vero, stops when Vault is absent or the balance is below cost-ship, and withdraws
 * the cost before any block moves. The first WorldEdit move happens at once and a second follows
 * 30 ticks later. After each move both the region and the stored Y values are advanced so they
 * keep matching the ship's blocks.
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
	public static void launch(final Player p, final String nome, World world) throws MaxChangedBlocksException {
		if (ConfigInterface2.getStatus(nome).equals("vero")){
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Ship is already in space!");
			return;
		}
		if(Main.plugin.getServer().getPluginManager().getPlugin("Vault") == null) {
		    Main.plugin.getLogger().info("ERROR: Vault not found, aborting launch.");
			return;
		  }
		  if(Main.econ.getBalance(p) < Main.plugin.getConfig().getInt("cost-ship")) {
		    p.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.RED + "You must have "+Main.plugin.getConfig().getInt("cost-ship")+" $ in order to launch a ship!");
			return;
		  }	 
		  Main.econ.withdrawPlayer(p, Main.plugin.getConfig().getInt("cost-ship"));
		Location up = new Location(world, ConfigInterface2.getUpperX(nome), ConfigInterface2.getUpperY(nome), ConfigInterface2.getUpperZ(nome));
		Location down = new Location(world, ConfigInterface2.getLowerX(nome), ConfigInterface2.getLowerY(nome), ConfigInterface2.getLowerZ(nome));
		// The launch sound plays one block above the player's feet.
		final Location asd = new Location(p.getLocation().getWorld(),p.getLocation().getBlockX(),p.getLocation().getBlockY()+1,p.getLocation().getBlockZ());
		final int x1 = up.getBlockX();
		final int y1 = up.getBlockY();
		final int z1 = up.getBlockZ();
		final int x2 = down.getBlockX();
		final int y2 = down.getBlockY();
		final int z2 = down.getBlockZ(); 
		final EditSession es = new EditSession(new BukkitWorld(world), Integer.MAX_VALUE);
	   	final CuboidRegion cc = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2));
	   	// Moves the blocks up by one and fills the cells they leave with block id 0.
	   	es.moveCuboidRegion(cc, new Vector(0, 1, 0), 1, true, new BaseBlock(0));
	   	p.playSound(asd, Sound.FIRE, 1F, 1F);
   		// Repositioned before the task is scheduled, so the delayed move starts from the blocks'
   		// new place: with lowerY 60 and upperY 70 the region becomes 61 to 71, then 63 to 73 after
   		// the task.
   		cc.setPos1(new Vector(x1, y1 + 1, z1));
		cc.setPos2(new Vector(x2, y2 + 1, z2));
	   	ConfigInterface2.lancio(nome, 1);
	   	final Location part = new Location(world,x2,y2 - 2,z2);
	   	p.playSound(part, Sound.FIRE, 5F, 2F);
	   	p.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.GREEN +  "Ship is launching.");
	   	// 30 ticks is about one and a half seconds at 20 ticks per second.
	   	Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable(){
			  @Override
			  public void run() {
				  	try {
						es.moveCuboidRegion(cc, new Vector(0, 1, 0), 2, true, new BaseBlock(0));
					} catch (MaxChangedBlocksException e) {}
					cc.setPos1(new Vector(x1, y1 + 3, z1));
		   			cc.setPos2(new Vector(x2, y2 + 3, z2));
		   			part.setY(part.getY()+3);
		   			p.playSound(part, Sound.FIRE, 5F, 3F);
		   			ConfigInterface2.lancio(nome, 2);
					  }}, 30L);
}
}
