/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): an edit would change more blocks than its session allows. */
package com.sk89q.worldedit;

public class MaxChangedBlocksException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * The limit survives only in the message. WorldEdit's exception also offers getBlockLimit.
	 */
	public MaxChangedBlocksException(int max) {
		super("Max blocks changed in an operation reached (" + max + ").");
	}
}
