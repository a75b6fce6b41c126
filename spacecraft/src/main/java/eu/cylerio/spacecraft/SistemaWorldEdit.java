/*
 * Creates, destroys and shifts satellites by pairing ConfigInterface records with WorldEdit region
 * moves. A satellite is registered from the player's WorldEdit selection, with its maximum point
 * stored as the upper corner and its minimum as the lower. Later calls rebuild a CuboidRegion from
 * those stored corners in the satellite's own world and move its blocks with an unlimited
 * EditSession.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldedit.regions.CuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class SistemaWorldEdit {


	/** 
	 * Save satellite with WorldEdit plugin
	 * 
	 * @param nome name of satellite
	 * @param p player 
	 */

	public static void nuova(String nome, Player p) {
		// A name that is already present is refused before WorldEdit is queried. The empty-name
		// check only runs once a selection exists.
		if (!ConfigInterface.missing(nome)) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Satellite already exist!");
			return;
		}
		final WorldEditPlugin worldEdit = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
		final Selection selection = worldEdit.getSelection(p);
		if (selection != null) {
			final World world = selection.getWorld();
			final Location min = selection.getMinimumPoint();
			final Location max = selection.getMaximumPoint();
			if (!"".equals(nome)) {
				ConfigInterface.nuova(nome, p.getName(),max.getBlockX(), max.getBlockY(), max.getBlockZ(), min.getBlockX(),min.getBlockY(), min.getBlockZ(), world.getName());
				p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Satellite " + nome + " created!");
			} else {
				p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please specify a name!");
			}
		} else {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must sfirst select the satellite!");
		}
	}
	
	public static void elimina(String nome, Player p) {
		if (ConfigInterface.missing(nome)) {
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Satellite does not exist!");
			return;
		}

		int x1 = ConfigInterface.getUpperX(nome);
		int y1 = ConfigInterface.getUpperY(nome);
		int z1 = ConfigInterface.getUpperZ(nome);
		int x2 = ConfigInterface.getLowerX(nome);
		int y2 = ConfigInterface.getLowerY(nome);
		int z2 = ConfigInterface.getLowerZ(nome);
		World w = Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome)); // the satellite's world, wherever its owner is

		final EditSession es = new EditSession(new BukkitWorld(w), Integer.MAX_VALUE);
		CuboidRegion cc = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2));
		try {
			// Lifts the whole structure 500 blocks and leaves air where it stood. The power-5
			// explosion then goes off at the old upper corner.
			es.moveCuboidRegion(cc, new Vector(0, 1, 0), 500, true, new BaseBlock(0));
		} catch (MaxChangedBlocksException e) {
		}
		w.createExplosion(new Location(w, x1, y1, z1), 5);
	}
	
	public static void muoviX(Player p ,String nome,int distanzaX) {
		int x1 = ConfigInterface.getUpperX(nome);
		int y1 = ConfigInterface.getUpperY(nome);
		int z1 = ConfigInterface.getUpperZ(nome);
		int x2 = ConfigInterface.getLowerX(nome);
		int y2 = ConfigInterface.getLowerY(nome);
		int z2 = ConfigInterface.getLowerZ(nome);
		World w = Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome)); // the satellite's world, wherever its owner is
		// Wraps the X position: below 5000 the satellite shifts by distanzaX, and otherwise it
		// jumps back 10000. Example: upper X 4995 with a step of 10 moves to 5005, and the next
		// call sends it to -4995.
		if(x1<5000) {
		final EditSession es = new EditSession(new BukkitWorld(w), Integer.MAX_VALUE);
		CuboidRegion cc = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2));
		try {
			es.moveCuboidRegion(cc, new Vector(1, 0, 0), distanzaX, true, new BaseBlock(0));
			// The stored X corners change only when the move returned without an exception, which
			// keeps config and world in step.
			ConfigInterface.setLowerX(nome, x2 + distanzaX);
			ConfigInterface.setUpperX(nome, x1 + distanzaX);
		} catch (MaxChangedBlocksException e) {
		}
		}else{
			final EditSession es = new EditSession(new BukkitWorld(w), Integer.MAX_VALUE);
			CuboidRegion cc = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2));
			try {
				// A negative distance along (1, 0, 0) moves the region toward negative X.
				es.moveCuboidRegion(cc, new Vector(1, 0, 0), -10000, true, new BaseBlock(0));
				ConfigInterface.setLowerX(nome, x2 - 10000);
				ConfigInterface.setUpperX(nome, x1 - 10000);
			} catch (MaxChangedBlocksException e) {
			}
		}
	}
}
