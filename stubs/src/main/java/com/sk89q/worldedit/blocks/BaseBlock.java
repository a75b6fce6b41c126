/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): a block kind by its id (0 is air). */
package com.sk89q.worldedit.blocks;

public class BaseBlock {
	private final int id;

	public BaseBlock(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
