/*
 * Moves a ship that has finished its ascent into the space world. The ship's cuboid, taken from
 * its stored bounds, is copied from the player's current world, written to a schematic file and
 * read back, pasted at the space world's origin and cleared from the old world. The record is then
 * rewritten to the new bounds and the player teleported next to it.
 */
package eu.cylerio.spacecraft.ship;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.data.DataException;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldedit.schematic.SchematicFormat;

import eu.cylerio.spacecraft.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class InSpace {

	public static void orbita(String nome, Player player){
		World spaceWorld = Main.spaceWorld;   	  
		int x1 = ConfigInterface2.getUpperX(nome); 
		int y1 = ConfigInterface2.getUpperY(nome);
		int z1 = ConfigInterface2.getUpperZ(nome);
		int x2 = ConfigInterface2.getLowerX(nome);
		int y2 = ConfigInterface2.getLowerY(nome);
		int z2 = ConfigInterface2.getLowerZ(nome);

		EditSession editSession = new EditSession(new BukkitWorld(player.getWorld()), Integer.MAX_VALUE);
		EditSession editSession2 = new EditSession(new BukkitWorld(spaceWorld), Integer.MAX_VALUE);

        // Sizes are inclusive, so bounds 10 and 19 give 10 blocks; each upper bound must be at
        // least the lower one.
        int wid = x1 - x2 + 1;
        int len = y1 - y2 + 1;
        int hei = z1 - z2 + 1;

		final CuboidClipboard clipboard = new CuboidClipboard(
				new Vector(wid, len, hei),
				new Vector(x2, y2, z2)
				);
		clipboard.copy(editSession);
		try { 
		ConfigInterface2.getNumber(); 
		clipboard.copy(editSession);
		// round-trip the ship through a schematic file, paste it at the space world's origin, take it out of the world
		// it left (lifted past the top, as a delete does) and store its new place
		clipboard.saveSchematic(new File("e")); 
		SchematicFormat.MCEDIT.save(clipboard, new File("e")); 
		final CuboidClipboard clipboard1; 
		clipboard1 = SchematicFormat.MCEDIT.load(new File("e"));
		// With noAir true, air in the clipboard is skipped and blocks already in the space world
		// under it stay.
		clipboard1.paste(editSession2, new Vector(0, 0, 0), true);
		editSession.moveCuboidRegion(new CuboidRegion(new Vector(x1, y1, z1), new Vector(x2, y2, z2)), new Vector(0, 1, 0), 500, true, new BaseBlock(0));
		// The lower corner becomes 0,0,0 and the upper corner the old span, so X bounds 10..19
		// become 0..9, matching the paste at the origin.
		ConfigInterface2.space(nome, x1 - x2, y1 - y2, z1 - z2, 0, 0, 0);
		Location loc = new Location(spaceWorld, 0, 3, 0);
		player.teleport(loc);
		} catch (IOException | DataException | MaxChangedBlocksException e1) {
			}
	}
}
