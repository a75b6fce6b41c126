/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): a schematic file that cannot be read. */
package com.sk89q.worldedit.data;

public class DataException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataException(String message) {
		super(message);
	}
}
