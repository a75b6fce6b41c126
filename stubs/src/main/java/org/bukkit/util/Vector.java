/* Stand-in for the Bukkit API (Minecraft server), not the real one: a velocity. */
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector zero() {
		x = 0;
		y = 0;
		z = 0;
		return this;
	}
}
