/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): a schematic file of the stand-in's own plain layout
 * (a header line, the three sizes, then one block id per block), not MCEdit's NBT. */
package com.sk89q.worldedit.schematic;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.data.DataException;

public class SchematicFormat {
	public static final SchematicFormat MCEDIT = new SchematicFormat();
	private static final String HEADER = "SpaceCraft stand-in schematic";

	public void save(CuboidClipboard clipboard, File file) throws IOException, DataException {
		Vector size = clipboard.getSize();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeUTF(HEADER);
			out.writeInt(size.getBlockX());
			out.writeInt(size.getBlockY());
			out.writeInt(size.getBlockZ());
			for (int x = 0; x < size.getBlockX(); x++) {
				for (int y = 0; y < size.getBlockY(); y++) {
					for (int z = 0; z < size.getBlockZ(); z++) {
						// Only the block id goes out, while WorldEdit's MCEdit format also stores
						// data values, tile entities and the origin and offset.
						out.writeShort(clipboard.getPoint(new Vector(x, y, z)).getId());
					}
				}
			}
		}
	}

	public CuboidClipboard load(File file) throws IOException, DataException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			if (!HEADER.equals(in.readUTF())) {
				throw new DataException("Not a schematic file: " + file);
			}
			// The origin is always zero here, as none is stored.
			CuboidClipboard clipboard = new CuboidClipboard(new Vector(in.readInt(), in.readInt(), in.readInt()), new Vector(0, 0, 0));
			Vector size = clipboard.getSize();
			for (int x = 0; x < size.getBlockX(); x++) {
				for (int y = 0; y < size.getBlockY(); y++) {
					for (int z = 0; z < size.getBlockZ(); z++) {
						clipboard.setBlock(new Vector(x, y, z), new BaseBlock(in.readShort()));
					}
				}
			}
			return clipboard;
		}
	}
}
