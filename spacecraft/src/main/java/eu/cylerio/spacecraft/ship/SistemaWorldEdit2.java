/*
 * Saves and removes named ships built from a player's WorldEdit selection. nuova stores the
 * selection's corners, the owner and the world name through ConfigInterface2. elimina reads those
 * corners back, moves that cuboid's blocks upward in the player's current world and sets off an
 * explosion. The stored corners are the only state the two methods share.
 */
package eu.cylerio.spacecraft.ship;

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

public class SistemaWorldEdit2
{

	public static void nuova(String nome, Player p)
	{	
		// The name is checked before WorldEdit is consulted, so a name already in use is refused
		// even when no selection exists.
		if(!ConfigInterface2.missing(nome))
		{
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "A ship with that name already exist!");
			return;
			
		}
		WorldEditPlugin we = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
		
		Selection sel = we.getSelection(p);
		if(sel != null)
		{
			World w = sel.getWorld();
			
			Location min = sel.getMinimumPoint();
			Location max = sel.getMaximumPoint();
			
	    	  if(!"".equals(nome))
	    	  {		
	    	    	// The maximum point is passed first, as the upper corner, and the minimum as
	    	    	// the lower one, matching the getUpper and getLower reads in elimina.
	    	    	ConfigInterface2.nuova(nome,p.getName(),max.getBlockX(),max.getBlockY(),max.getBlockZ(),min.getBlockX(),min.getBlockY(),min.getBlockZ(),w.getName());
	    	    	
	    	    	p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Ship " + nome + " created!");
	    	    	
	    	  }else{
	    	    	p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please specify a name!");
	    	  }
		}else{
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "You must sfirst select the ship!");
			
		}
	}
	
	// Lifts the stored ship region 500 blocks, out of the world, then blows up its upper corner.
	public static void elimina(String nome, Player p)
	{
		if (ConfigInterface2.missing(nome)) {	
			p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Satellite does not exist!");
    	  	return;
	    }
		
		int x1 = ConfigInterface2.getUpperX(nome);
    	int y1 = ConfigInterface2.getUpperY(nome);
    	int z1 = ConfigInterface2.getUpperZ(nome);
    	
    	int x2 = ConfigInterface2.getLowerX(nome);
    	int y2 = ConfigInterface2.getLowerY(nome);
    	int z2 = ConfigInterface2.getLowerZ(nome);
		
		// A limit of Integer.MAX_VALUE lets the move change any number of blocks.
		EditSession session = new EditSession(new BukkitWorld(p.getWorld()), Integer.MAX_VALUE);
		CuboidRegion region = new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, 
						y2, z2));
					    			        			        
		try {
			// Shifts the region by the unit vector (0,1,0) times 500, and the space it leaves is
			// filled with block id 0.
			session.moveCuboidRegion(region, new Vector(0, 1, 0), 500, true, new BaseBlock(0));
	    } catch (MaxChangedBlocksException e1) {
	    } 
		
		// Uses the stored upper corner from before the move, in the player's world rather than the
		// stored world name, with power 5.
		p.getWorld().createExplosion(new Location(p.getWorld(), x1, y1, z1), 5.0F);
	}
}
