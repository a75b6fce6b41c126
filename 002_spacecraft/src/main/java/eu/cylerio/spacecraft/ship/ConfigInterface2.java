/*
 * Stores each ship's creator and two corner points under ships.<name> in the plugin config, along
 * with a status string for each player, and reads them back. Every write saves the config at once.
 * lancio changes a ship's stored height by shifting both Y values together.
 */
package eu.cylerio.spacecraft.ship;

import eu.cylerio.spacecraft.Main;

public class ConfigInterface2 {
	
	/**
	 * This is copied once when the class loads, so the class must not be used before Main.plugin
	 * is set.
	 */
	private static Main plugin = Main.plugin;
	
	
	public static void nuova(String nome, String player, int upperX, int upperY, int upperZ, int lowerX, int lowerY, int lowerZ) {
		plugin.getConfig().set("ships." + nome + ".creator", player);
		plugin.getConfig().set("ships." + nome + ".upperX", upperX);
		plugin.getConfig().set("ships." + nome + ".upperY", upperY);
		plugin.getConfig().set("ships." + nome + ".upperZ", upperZ);
		plugin.getConfig().set("ships." + nome + ".lowerX", lowerX);
		plugin.getConfig().set("ships." + nome + ".lowerY", lowerY);
		plugin.getConfig().set("ships." + nome + ".lowerZ", lowerZ);
		plugin.saveConfig();
	}
	
	/**
	 * Only the stored bounds change. With upperY 80, lowerY 60 and altezza 10, the new values are
	 * 90 and 70.
	 */
	public static void lancio(String nome, int altezza) {
		int upper = getUpperY(nome);
		int lower = getLowerY(nome);
		plugin.getConfig().set("ships." + nome + ".upperY", upper + altezza);
		plugin.getConfig().set("ships." + nome + ".lowerY", lower + altezza);
		plugin.saveConfig();
	}
	
	public static void savePlayerStatus(String player, String status) {
		// The status is saved under a creator key in the players section, separate from any ship's
		// creator entry.
		plugin.getConfig().set("players." + player + ".creator", status);
		plugin.saveConfig();
	}
	
	public static String getPlayerStatus(String player) {
		return plugin.getConfig().getString("players." + player + ".creator");
	}
	
	/**
	 * Bukkit's getInt returns 0 for a missing path, so an unknown ship name reads as coordinate 0.
	 */
	public static int getUpperX(String nome) {
		return plugin.getConfig().getInt("ships." + nome + ".upperX");
	}
	
	public static int getUpperY(String nome) { 
		return plugin.getConfig().getInt("ships." + nome + ".upperY");
	}
	
	public static int getUpperZ(String nome) { 
		
		int value = plugin.getConfig().getInt("ships." + nome + ".upperZ") ;
		return value;
	}
	
	public static int getLowerX(String nome) { 
		
		int value = plugin.getConfig().getInt("ships." + nome + ".lowerX");
		return value;
	}
	
	public static int getLowerY(String nome) { 
		
		int value = plugin.getConfig().getInt("ships." + nome + ".lowerY");
		return value;
	}
	
	public static int getLowerZ(String nome) { 
		
		int value = plugin.getConfig().getInt("ships." + nome + ".lowerZ");
		return value;
	}
	
	public static String getOwner(String nome) {
		
		String owner = plugin.getConfig().getString("ships." + nome + ".creator");
		return owner;
		
	}
}
