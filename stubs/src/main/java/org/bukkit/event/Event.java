/* Stand-in for the Bukkit API (Minecraft server), not the real one: something that happened, handed to listeners. */
package org.bukkit.event;

public abstract class Event {
}
