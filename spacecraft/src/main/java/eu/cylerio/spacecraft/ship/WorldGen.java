package eu.cylerio.spacecraft.ship;

import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

/**
 * Declares only a static helper and overrides no ChunkGenerator method.
 */
public class WorldGen extends ChunkGenerator {
	/**
	 * Generates no block sections; always returns null.
	 */
	public static byte[][] generateBlockSections(World world) {

		return null;
	}
}
