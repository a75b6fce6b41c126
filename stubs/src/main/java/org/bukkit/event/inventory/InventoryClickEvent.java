/*
 * Stand-in for the Bukkit API (Minecraft server), not the real one: a click in the view of an open inventory. Raw slots
 * 0..size-1 are the open inventory's, the next ones the player's own (raw slot size is the player's slot 0).
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int rawSlot;
	private final ItemStack current;
	private boolean cancelled;

	/** A click on that raw slot of the view that the player has open. */
	public InventoryClickEvent(Player who, int rawSlot) {
		this.who = who;
		this.inventory = who.getOpenInventory();
		this.rawSlot = rawSlot;
		// Bukkit maps raw slot size to player slot 9 with the hotbar last; here it is slot 0.
		this.current = rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : who.getInventory().getItem(rawSlot - inventory.getSize());
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
