package eu.cylerio.spacecraft;

/**
 * Calculate radius to scan
 */
public class ScanRadius {
	
	/**
	 * Twice the lower Y: a satellite with lowerY 100 scans 200 blocks.
	 */
	public static int radius(String name) {
		return ConfigInterface.getLowerY(name) * 2;
	}

}
