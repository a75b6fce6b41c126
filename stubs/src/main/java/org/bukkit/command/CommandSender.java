/* Stand-in for the Bukkit API (Minecraft server), not the real one: who sends a command. */
package org.bukkit.command;

public abstract class CommandSender {
	public abstract String getName();

	public abstract void sendMessage(String message);

	public abstract boolean hasPermission(String permission);
}
