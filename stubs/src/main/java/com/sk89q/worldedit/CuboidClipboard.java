/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): a box of block ids copied from a world, to paste or to keep in a schematic file. */
package com.sk89q.worldedit;

import java.io.File;
import java.io.IOException;

import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.data.DataException;
import com.sk89q.worldedit.schematic.SchematicFormat;

public class CuboidClipboard {
	private final Vector size, origin;
	/**
	 * Only block ids are kept, not data values, unlike WorldEdit's clipboard, which keeps whole
	 * BaseBlocks.
	 */
	private final int[][][] ids;

	/** size.x by size.y by size.z blocks, starting at origin in the world. */
	public CuboidClipboard(Vector size, Vector origin) {
		this.size = size;
		this.origin = origin;
		this.ids = new int[size.getBlockX()][size.getBlockY()][size.getBlockZ()];
	}

	public Vector getSize() {
		return size;
	}

	public BaseBlock getPoint(Vector at) {
		return new BaseBlock(ids[at.getBlockX()][at.getBlockY()][at.getBlockZ()]);
	}

	public void setBlock(Vector at, BaseBlock block) {
		ids[at.getBlockX()][at.getBlockY()][at.getBlockZ()] = block.getId();
	}

	/** Reads the world's blocks from origin into the clipboard. */
	public void copy(EditSession session) {
		for (int x = 0; x < ids.length; x++) {
			for (int y = 0; y < ids[x].length; y++) {
				for (int z = 0; z < ids[x][y].length; z++) {
					ids[x][y][z] = session.getBlock(new Vector(origin.getBlockX() + x, origin.getBlockY() + y, origin.getBlockZ() + z)).getId();
				}
			}
		}
	}

	/** Writes the clipboard into the world from at; with noAir, its air leaves the world's blocks as they are. */
	public void paste(EditSession session, Vector at, boolean noAir) throws MaxChangedBlocksException {
		for (int x = 0; x < ids.length; x++) {
			for (int y = 0; y < ids[x].length; y++) {
				for (int z = 0; z < ids[x][y].length; z++) {
					if (!noAir || ids[x][y][z] != 0) {
						session.setBlock(new Vector(at.getBlockX() + x, at.getBlockY() + y, at.getBlockZ() + z), new BaseBlock(ids[x][y][z]));
					}
				}
			}
		}
	}

	public void saveSchematic(File file) throws IOException, DataException {
		SchematicFormat.MCEDIT.save(this, file);
	}
}
