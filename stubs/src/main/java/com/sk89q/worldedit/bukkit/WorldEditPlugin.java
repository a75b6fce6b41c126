/* Replacement for WorldEdit, written from SpaceCraft's calls (not the real WorldEdit): the plug-in named "WorldEdit", keeping each player's two selected corners. */
package com.sk89q.worldedit.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldedit.bukkit.selections.Selection;

/**
 * Only this stub has setCorner. In WorldEdit the wand sets the corners.
 */
public class WorldEditPlugin extends JavaPlugin {
	private final Map<String, Location[]> corners = new HashMap<String, Location[]>();

	/** Sets the player's first (0) or second (1) corner, as the wand does. */
	public void setCorner(Player player, int which, Location at) {
		if (!corners.containsKey(player.getName())) {
			corners.put(player.getName(), new Location[2]);
		}
		corners.get(player.getName())[which] = at;
	}

	/** The player's selection, or null until both corners are set in one world. */
	public Selection getSelection(Player player) {
		Location[] c = corners.get(player.getName());
		if (c == null || c[0] == null || c[1] == null || c[0].getWorld() != c[1].getWorld()) {
			return null;
		}
		return new Selection(c[0], c[1]);
	}
}
