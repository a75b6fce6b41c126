/* Stand-in for the Bukkit API (Minecraft server), not the real one: one block position of a world. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return getState().getType();
	}

	/** Places a block of that kind; a chest comes with an empty inventory, a sign with empty lines. */
	public void setType(Material type) {
		setState(type == Material.CHEST ? new Chest() : type == Material.WALL_SIGN ? new Sign() : new BlockState(type));
	}

	public void setState(BlockState state) {
		world.putState(x, y, z, state);
	}

	public BlockState getState() {
		BlockState state = world.stateAt(x, y, z);
		return state == null ? new BlockState(Material.AIR) : state;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	// The weather and light are plain values: the stand-in has no climate.
	public double getHumidity() {
		return 0.4;
	}

	public double getTemperature() {
		return 0.8;
	}

	public String getBiome() {
		return "PLAINS";
	}

	public byte getLightLevel() {
		return 15;
	}
}
