/* Stand-in for the Bukkit API (Minecraft server), not the real one: an online player, no physics. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	private final String name;
	private final boolean op;
	private Location location;
	private final Inventory inventory = new Inventory("container.inventory", 36);
	private Inventory open;
	/** Every message the player got, colour codes kept. */
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().tell(this, message);
	}

	/** Permissions that no plug-in declares default to operators only. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getBlockX(), location.getY(), location.getBlockZ());
	}

	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
	}

	public void setVelocity(Vector velocity) {
	}

	public void openInventory(Inventory inv) {
		open = inv;
	}

	public void closeInventory() {
		open = null;
	}

	/** The inventory the player has open, or null. */
	public Inventory getOpenInventory() {
		return open;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean isOnline() {
		return java.util.Arrays.asList(Bukkit.getServer().getOnlinePlayers()).contains(this);
	}
}
