package eu.cylerio.spacecraft;

/**
 * Calculate radius to scan
 */
public class ScanRadius {
	
	public static int radius(String name) {
		int up = ConfigInterface.getLowerY(name);
		int esa = up * 2;
		return esa;
	}

}
