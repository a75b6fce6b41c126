/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): the box between two corners, in any order. */
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.Vector;

public class CuboidRegion {
	private Vector pos1, pos2;

	public CuboidRegion(Vector pos1, Vector pos2) {
		this.pos1 = pos1;
		this.pos2 = pos2;
	}

	public void setPos1(Vector pos1) {
		this.pos1 = pos1;
	}

	public void setPos2(Vector pos2) {
		this.pos2 = pos2;
	}

	public Vector getMinimumPoint() {
		return new Vector(Math.min(pos1.getBlockX(), pos2.getBlockX()), Math.min(pos1.getBlockY(), pos2.getBlockY()),
				Math.min(pos1.getBlockZ(), pos2.getBlockZ()));
	}

	public Vector getMaximumPoint() {
		return new Vector(Math.max(pos1.getBlockX(), pos2.getBlockX()), Math.max(pos1.getBlockY(), pos2.getBlockY()),
				Math.max(pos1.getBlockZ(), pos2.getBlockZ()));
	}

	/** The middle block, rounded down. */
	public Vector getCenter() {
		Vector min = getMinimumPoint(), max = getMaximumPoint();
		return new Vector(Math.floorDiv(min.getBlockX() + max.getBlockX(), 2), Math.floorDiv(min.getBlockY() + max.getBlockY(), 2),
				Math.floorDiv(min.getBlockZ() + max.getBlockZ(), 2));
	}
}
