/* Stand-in for the Bukkit API (Minecraft server), not the real one: the base of a world generator. */
package org.bukkit.generator;

public abstract class ChunkGenerator {
}
