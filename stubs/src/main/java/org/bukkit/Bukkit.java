/* Stand-in for the Bukkit API (Minecraft server), not the real one: the static entry to the running stand-in server. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Player getPlayer(String name) {
		for (Player p : server.getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(title, size);
	}
}
