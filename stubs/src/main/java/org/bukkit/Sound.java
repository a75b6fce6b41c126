/* Stand-in for the Bukkit API (Minecraft server), not the real one: sounds are ignored. */
package org.bukkit;

public enum Sound {
	FIRE
}
