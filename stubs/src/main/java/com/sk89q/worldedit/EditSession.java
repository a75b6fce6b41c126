/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): block edits on one world, up to a number of changed blocks. */
package com.sk89q.worldedit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;

import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.regions.CuboidRegion;

public class EditSession {
	private final World world;
	private final int maxBlocks;
	private long changed;

	public EditSession(BukkitWorld world, int maxBlocks) {
		this.world = world.getWorld();
		this.maxBlocks = maxBlocks;
	}

	private void change(long blocks) throws MaxChangedBlocksException {
		changed += blocks;
		if (changed > maxBlocks) {
			throw new MaxChangedBlocksException(maxBlocks);
		}
	}

	public BaseBlock getBlock(Vector at) {
		return new BaseBlock(world.getBlockAt(at.getBlockX(), at.getBlockY(), at.getBlockZ()).getType().ordinal());
	}

	public void setBlock(Vector at, BaseBlock block) throws MaxChangedBlocksException {
		change(1);
		world.getBlockAt(at.getBlockX(), at.getBlockY(), at.getBlockZ()).setType(Material.values()[block.getId()]);
	}

	/**
	 * Moves the region's blocks (with a chest's items and a sign's lines) distance times dir, and fills the blocks
	 * they leave with the replacement. Without copyAir, the air of the region does not overwrite the target.
	 */
	public int moveCuboidRegion(CuboidRegion region, Vector dir, int distance, boolean copyAir, BaseBlock replacement)
			throws MaxChangedBlocksException {
		Vector min = region.getMinimumPoint(), max = region.getMaximumPoint();
		List<int[]> places = new ArrayList<int[]>();
		List<BlockState> states = new ArrayList<BlockState>();
		for (int x = min.getBlockX(); x <= max.getBlockX(); x++) {
			for (int y = min.getBlockY(); y <= max.getBlockY(); y++) {
				for (int z = min.getBlockZ(); z <= max.getBlockZ(); z++) {
					places.add(new int[] { x, y, z });
					states.add(world.stateAt(x, y, z));
				}
			}
		}
		change(2L * places.size());
		BlockState left = new BlockState(Material.values()[replacement.getId()]);
		for (int[] p : places) {
			world.putState(p[0], p[1], p[2], left);
		}
		for (int i = 0; i < places.size(); i++) {
			int[] p = places.get(i);
			if (copyAir || states.get(i) != null) {
				world.putState(p[0] + dir.getBlockX() * distance, p[1] + dir.getBlockY() * distance, p[2] + dir.getBlockZ() * distance, states.get(i));
			}
		}
		return places.size();
	}
}
