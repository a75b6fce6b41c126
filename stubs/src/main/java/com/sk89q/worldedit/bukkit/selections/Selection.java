/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): a player's selected box in one world. */
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.Location;
import org.bukkit.World;

public class Selection {
	private final Location min, max;

	/**
	 * This is a class here, whereas WorldEdit's Selection is an interface.
	 */
	public Selection(Location a, Location b) {
		min = new Location(a.getWorld(), Math.min(a.getBlockX(), b.getBlockX()), Math.min(a.getBlockY(), b.getBlockY()), Math.min(a.getBlockZ(), b.getBlockZ()));
		max = new Location(a.getWorld(), Math.max(a.getBlockX(), b.getBlockX()), Math.max(a.getBlockY(), b.getBlockY()), Math.max(a.getBlockZ(), b.getBlockZ()));
	}

	public World getWorld() {
		return min.getWorld();
	}

	public Location getMinimumPoint() {
		return min;
	}

	public Location getMaximumPoint() {
		return max;
	}
}
