/* Stand-in for the Bukkit API (Minecraft server), not the real one: the block and item kinds in use. AIR is id 0. */
package org.bukkit;

public enum Material {
	AIR, STONE, CHEST, COAL, COAL_BLOCK, DAYLIGHT_DETECTOR, DIAMOND, PAPER, REDSTONE_LAMP_OFF, TNT, WALL_SIGN
}
