/* Stand-in for the Bukkit API (Minecraft server), not the real one: names the world to create. */
package org.bukkit;

public class WorldCreator {
	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
