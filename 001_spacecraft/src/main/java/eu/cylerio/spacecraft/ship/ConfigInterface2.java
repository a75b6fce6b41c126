/*
 * Reads and writes ship records in the plugin's config under ships.<name>, plus per-player values
 * under players.<name> and player.<name>, which are two separate subtrees. A ship record holds its
 * creator, the coordinates of its upper and lower corners, and a launched flag stored as the
 * string falso or vero. Every setter calls saveConfig right away, so each change is written out
 * before the method returns, while getters read the in-memory config.
 */
package eu.cylerio.spacecraft.ship;

import eu.cylerio.spacecraft.Main;

public class ConfigInterface2 {
 
    /**
     * Copied from Main.plugin when the class is first initialized, so the class must not be
     * touched before Main.plugin is set.
     */
    private static Main plugin = Main.plugin;
 
    public static void nuova(String nome, String player, int upperX, int upperY, int upperZ,int lowerX, int lowerY, int lowerZ) {
        plugin.getConfig().set("ships." +  nome + ".creator", player);
        plugin.getConfig().set("ships." +  nome + ".upperX", upperX);
        plugin.getConfig().set("ships." +  nome + ".upperY", upperY);
        plugin.getConfig().set("ships." +  nome + ".upperZ", upperZ);
        plugin.getConfig().set("ships." +  nome + ".lowerX", lowerX);
        plugin.getConfig().set("ships." +  nome + ".lowerY", lowerY);
        plugin.getConfig().set("ships." +  nome + ".lowerZ", lowerZ);
        plugin.getConfig().set("ships." +  nome + ".launched", "falso");
        plugin.saveConfig(); 
    }
    /**
     * Raises both Y values by altezza and marks the ship launched; with upperY 70 and lowerY 60,
     * lancio(nome, 1) stores 71 and 61.
     */
    public static void lancio(String nome, int altezza) {
        final int upperY = getUpperY(nome);
        final int lowerY = getLowerY(nome);
        plugin.getConfig().set("ships." +  nome + ".upperY", upperY + altezza);
        plugin.getConfig().set("ships." +  nome + ".lowerY", lowerY + altezza);
        plugin.getConfig().set("ships." +  nome + ".launched", "vero");
        plugin.saveConfig(); 
    }
    public static void savePlayerStatus(String player, String status){
    	plugin.getConfig().set("players." + player + ".creator", status);
    	plugin.saveConfig(); 
    }
    public static String getPlayerStatus(String player){
    	return plugin.getConfig().getString("players." + player + ".creator");
    }
    /**
     * getInt yields 0 when the key is absent, so an unknown ship reads as corners at coordinate 0
     * rather than failing.
     */
    public static int getUpperX(String nome){
    	return plugin.getConfig().getInt("ships." + nome + ".upperX");
    }
    public static int getUpperY(String nome){
    	return plugin.getConfig().getInt("ships." + nome + ".upperY");
    }
    public static int getUpperZ(String nome){
    	final int upperZ = plugin.getConfig().getInt("ships." + nome + ".upperZ");
    	return upperZ;
    }
    public static int getLowerX(String nome){
      final int lowerX = plugin.getConfig().getInt("ships." + nome + ".lowerX");
      return lowerX;
    }
    public static int getLowerY(String nome){
      final int lowerY = plugin.getConfig().getInt("ships." + nome + ".lowerY");
      return lowerY;
    }
    public static int getLowerZ(String nome){
        int lowerZ = plugin.getConfig().getInt("ships." + nome + ".lowerZ");
        return lowerZ;
    }
    /**
     * getString returns null for a missing key, which name comparisons in callers treat as a
     * non-match.
     */
    public static String getOwner(String nome){
        String owner = plugin.getConfig().getString("ships." + nome + ".creator");
        return owner;
    }
    public static String getStatus(String nome){
        String status = plugin.getConfig().getString("ships." + nome + ".launched");
        return status;
    }
    public static boolean exist(String nome){
    	if(plugin.getConfig().getString("ships." + nome + ".launched") == null){
    		return true;
    	}else{
    		return false;
    	}
    }
    public static boolean delete(String nome){
    	// Setting the section to null removes the whole ship record, corners and flag included.
    	plugin.getConfig().set("ships." + nome, null);
    	plugin.saveConfig();
        return true;
    }
    public static void panel(String player, String nome){
    	plugin.getConfig().set("player." + player + ".ship", nome);
    	plugin.saveConfig();
    }
    public static String getPanel(String player){
    	String panel = plugin.getConfig().getString("player." + player + ".ship");
        return panel;
    }
}
