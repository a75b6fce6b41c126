/* Stand-in for the Bukkit API (Minecraft server), not the real one: a wall sign and its four lines. */
package org.bukkit.block;

import org.bukkit.Material;

public class Sign extends BlockState {
	private final String[] lines = { "", "", "", "" };

	public Sign() {
		super(Material.WALL_SIGN);
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
