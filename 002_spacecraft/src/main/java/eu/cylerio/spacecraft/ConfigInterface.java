/*
 * Stores satellites in the plugin config under sat.<name>: the creator's name, the upper and lower
 * corners of the selected region, and a launched flag held as the string 'falso' or 'vero'. A
 * launch raises the stored Y values through lancio. A second tree, player.<name>.sat, records
 * which satellite each player last opened a panel for. Every write is followed by saveConfig, so
 * each change goes to the file at once.
 */
package eu.cylerio.spacecraft;

public class ConfigInterface {
	
	/**
	 * Copied from Main.plugin when this class is first loaded, so nothing may touch the class
	 * before Main.onEnable has set that field.
	 */
	private  static Main plugin = Main.plugin;
	
    /**
     * The upper corner is the selection's maximum point and the lower its minimum, as
     * SistemaWorldEdit passes them; the config uses dots as path separators, so a name containing
     * a dot nests deeper sections.
     */
    public static void nuova(String nome, String player, int upperX, int upperY, int upperZ, int lowerX,  int lowerY, int lowerZ){
    	
    	plugin.getConfig().set("sat." + nome + ".creator", player);
    	plugin.getConfig().set("sat." + nome + ".upperX", upperX);
    	plugin.getConfig().set("sat." + nome + ".upperY", upperY);
    	plugin.getConfig().set("sat." + nome + ".upperZ", upperZ);
    	plugin.getConfig().set("sat." + nome + ".lowerX", lowerX);
    	plugin.getConfig().set("sat." + nome + ".lowerY", lowerY);
    	plugin.getConfig().set("sat." + nome + ".lowerZ", lowerZ);
    	plugin.getConfig().set("sat." + nome + ".launched", "falso");
    	
    	plugin.saveConfig();
    	
    	
    }
    
    /**
     * Adds altezza to both Y values instead of setting them, so a launch calls it once per step
     * with that step's distance: 1, then 2, then the altitude, for a total rise of altitude+3. X
     * and Z never change.
     */
    public static void lancio(String nome, int altezza){

    	int upperY = getUpperY(nome);
    	int lowerY = getLowerY(nome);
    	
    	
    	plugin.getConfig().set("sat." + nome + ".upperY", upperY+altezza);
    	plugin.getConfig().set("sat." + nome + ".lowerY", lowerY+altezza);
    	plugin.getConfig().set("sat." + nome + ".launched", "vero");
    	
    	plugin.saveConfig();
    	
    }
    
    /**
     * getInt reads a missing key as 0, so an unknown name gives coordinate 0 rather than an error.
     */
    public static int getUpperX(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".upperX");
    	return value;
    }
    
    public static int getUpperY(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".upperY");
    	return value;
    }
    
    public static int getUpperZ(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".upperZ");
    	return value;
    }
    
    public static int getLowerX(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".lowerX");
    	return value;
    }
    
    public static int getLowerY(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".lowerY");
    	return value;
    }
    
    public static int getLowerZ(String nome){
    	int value = plugin.getConfig().getInt("sat." + nome + ".lowerZ");
    	return value;
    }
    

    /**
     * Null when no satellite has this name.
     */
    public static String getOwner(String nome){
    	String owner = plugin.getConfig().getString("sat." + nome + ".creator");
    	return owner;
    }
    
    public static String getStatus(String nome){
    	String status = plugin.getConfig().getString("sat." + nome + ".launched");
    	return status;
    }
    
    // true when no satellite with this name is stored yet
    public static boolean exist(String nome){ 
    	if (plugin.getConfig().getString("sat." + nome + ".launched") == null){ return true;}
    	return false;
    }
    
    public static boolean delete(String nome){
    	
    	// Setting the section to null drops every key under it, launched included, so exist
    	// reports the name as free again.
    	plugin.getConfig().set("sat." + nome, null);
    	
    	plugin.saveConfig();
    	return true;
    }
    
    /**
     * Overwrites the earlier value, so each player has a single current panel satellite.
     */
    public static void panel(String player, String nome){
    	plugin.getConfig().set("player." + player + ".sat", nome);
    	
    	plugin.saveConfig();
    }
    
    public static String getPanel(String player){
    	return plugin.getConfig().getString("player." + player + ".sat");
    }
}
