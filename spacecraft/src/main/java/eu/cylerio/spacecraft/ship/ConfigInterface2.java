/*
 * Reads and writes each ship's record in the plugin config under "ships.<name>", plus per-player
 * values under "players.<name>" and "player.<name>". Write methods save the config straight away
 * and getters read the in-memory copy. nuova creates a record, lancio and space move its stored
 * bounds, and delete removes it.
 */
package eu.cylerio.spacecraft.ship;

import eu.cylerio.spacecraft.Main;

public class ConfigInterface2 {

	/**
	 * Copied once when this class is initialized, so it holds whatever Main.plugin was at that
	 * moment.
	 */
	private static Main plugin = Main.plugin;

	//stores a newly created ship's owner, bounds and world
	public static void nuova(String nome, String player, int upperX, int upperY, int upperZ, int lowerX, int lowerY, int lowerZ, String world)
	{
		plugin.getConfig().set("ships." +nome + ".creator", player);
		plugin.getConfig().set("ships." +nome + ".upperX", upperX);
		plugin.getConfig().set("ships." +nome + ".upperY", upperY);
		plugin.getConfig().set("ships." +nome + ".upperZ", upperZ);
		plugin.getConfig().set("ships." +nome + ".lowerX", lowerX);
		plugin.getConfig().set("ships." +nome + ".lowerY", lowerY);
		plugin.getConfig().set("ships." +nome + ".lowerZ", lowerZ);
		plugin.getConfig().set("ships." +nome + ".world", world);

		// Defaults to 1 when the key is absent, so the first ship ever created stores 2; getNumber
		// reads the same key with default 0.
		int number = plugin.getConfig().getInt("number", 1);
		plugin.getConfig().set("number", number + 1);

		// missing relies on this key to tell whether a record exists, and Launch2 compares it with
		// "vero".
		plugin.getConfig().set("ships." +nome + ".launched", "falso");

		plugin.saveConfig(); 
	}

	/**
	 * Shifts only the Y bounds by altezza and marks the ship launched: upperY 70, lowerY 60 and
	 * altezza 10 become 80 and 70. Launch2 calls it once per lift step so the record follows the
	 * blocks.
	 */
	public static void lancio(String nome, int altezza){
 
		int upperY = getUpperY(nome);
        int lowerY = getLowerY(nome);

        plugin.getConfig().set("ships." +nome + ".upperY", upperY + altezza);
        plugin.getConfig().set("ships." +nome + ".lowerY", lowerY + altezza);
        plugin.getConfig().set("ships." +nome + ".launched", "vero");
         
        plugin.saveConfig();
	}

	/**
	 * Overwrites all six bounds and sets the world name to "SpaceCraft", the record InSpace writes
	 * once the ship sits in the space world.
	 */
	public static void space(String nome, int upperX, int upperY, int upperZ, int lowerX, int lowerY, int lowerZ)
	{
		
		plugin.getConfig().set("ships." +nome + ".upperX", upperX);
		plugin.getConfig().set("ships." +nome + ".upperY", upperY);
		plugin.getConfig().set("ships." +nome + ".upperZ", upperZ);
		plugin.getConfig().set("ships." +nome + ".lowerX", lowerX);
		plugin.getConfig().set("ships." +nome + ".lowerY", lowerY);
		plugin.getConfig().set("ships." +nome + ".lowerZ", lowerZ);
		plugin.getConfig().set("ships." +nome + ".world", "SpaceCraft"); 
		plugin.getConfig().set("ships." +nome + ".launched", "vero");

		plugin.saveConfig(); 
	}

	public static void savePlayerStatus(String player, String status)
	{
		// Shares the "creator" key name with ship records but lives under "players.", so the two
		// never collide.
		plugin.getConfig().set("players." +player + ".creator", status);
		plugin.saveConfig(); 
	}

	public static String getPlayerStatus(String player)
	{
		return plugin.getConfig().getString("players." + player + ".creator");
	}

	public static int getUpperX(String nome)
	{
		// getInt gives 0 for a missing path, so these bound getters can't tell an unknown ship
		// from a coordinate of 0.
		return plugin.getConfig().getInt("ships." + nome + ".upperX");
	}

	public static int getUpperY(String nome)
	{
		return plugin.getConfig().getInt("ships." + nome + ".upperY");
	}

	public static int getUpperZ(String nome)
	{
		return plugin.getConfig().getInt("ships." + nome + ".upperZ");
	}

	public static int getLowerX(String nome)
	{
		return plugin.getConfig().getInt("ships."+nome+ ".lowerX");
	}

	public static int getLowerY(String nome)
	{
		return plugin.getConfig().getInt("ships."+nome+ ".lowerY");
	}

	public static int getLowerZ(String nome)
	{
		return plugin.getConfig().getInt("ships."+nome+ ".lowerZ");
	}

	public static String getOwner(String nome)
	{
		return plugin.getConfig().getString("ships."+nome+ ".creator");
	}

	public static String getWorld(String nome)
	{
		return plugin.getConfig().getString("ships."+nome+ ".world");
	}

	public static String getStatus(String nome)
	{
		return plugin.getConfig().getString("ships."+nome+ ".launched");
	}
	public static int getNumber()
	{
		return plugin.getConfig().getInt("number");
	}

	public static boolean missing(String nome)
	{
		// Every record written by nuova has a launched value, so null means no ship of that name
		// exists.
		if (plugin.getConfig().getString("ships."+nome+ ".launched")==null)
			return true;
		else return false;
	}

	public static boolean delete(String nome)
	{
        // Setting the ship's path to null removes all its keys at once; true is returned whether
        // or not the ship existed.
        plugin.getConfig().set("ships." + nome, null);  
         
        plugin.saveConfig();
		return true;
	}
	public static void panel(String player, String nome)
	{
		// Stored under "player." (singular), a different section from the one savePlayerStatus
		// writes.
		plugin.getConfig().set("player." +player + ".ship", nome);
		plugin.saveConfig();
	}
	public static String getPanel(String player)
	{
		return plugin.getConfig().getString("player." + player + ".ship");
	}
}
