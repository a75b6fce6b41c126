/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): the Bukkit world that an edit works on. */
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

public class BukkitWorld {
	private final World world;

	public BukkitWorld(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
