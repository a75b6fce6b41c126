/* Stand-in for the Bukkit API (Minecraft server), not the real one: a chest and its inventory. */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	private final Inventory inventory = new Inventory("container.chest", 27);

	public Chest() {
		super(Material.CHEST);
	}

	public Inventory getBlockInventory() {
		return inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
