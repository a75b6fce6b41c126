/* Stand-in for the Bukkit API (Minecraft server), not the real one: a player right-clicks a block. */
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Block clicked;

	public PlayerInteractEvent(Player player, Block clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getClickedBlock() {
		return clicked;
	}
}
