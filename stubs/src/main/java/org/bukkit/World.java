/* Stand-in for the Bukkit API (Minecraft server), not the real one: a world keeps its blocks, no physics. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class World {
	private final String name;
	private final Map<String, BlockState> blocks = new HashMap<String, BlockState>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getMaxHeight() {
		return 256;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public boolean createExplosion(Location loc, float power) {
		Bukkit.getServer().log("[INFO] Explosion of power " + power + " at " + loc);
		return true;
	}

	/** The stored state of a block, or null for air. */
	public BlockState stateAt(int x, int y, int z) {
		return blocks.get(x + "," + y + "," + z);
	}

	/** Stores a block; air, and blocks outside 0..maxHeight-1, are not kept. */
	public void putState(int x, int y, int z, BlockState state) {
		if (state == null || state.getType() == Material.AIR || y < 0 || y >= getMaxHeight()) {
			blocks.remove(x + "," + y + "," + z);
		} else {
			blocks.put(x + "," + y + "," + z, state);
		}
	}
}
