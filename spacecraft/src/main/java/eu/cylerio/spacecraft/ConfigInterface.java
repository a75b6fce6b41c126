/*
 * Stores and reads satellite records in the plugin's config, with one section per name under sat.
 * It also keeps the satellite each player last opened, under player.<name>.sat. Every setter saves
 * the file at once, so changes survive a restart without a separate save step.
 */
package eu.cylerio.spacecraft;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

public class ConfigInterface {
  /**
   * Captured once when the class loads, so Main.plugin must already be set before any method here
   * is first called.
   */
  private static Main plugin = Main.plugin;
  
  public static void nuova(String nome, String player, int upperX, int upperY, int upperZ, int lowerX, int lowerY, int lowerZ, String world) { 
    Date now = new Date();
    // The pattern gives the minute of the hour as two digits; for example, 14:07 becomes "07".
    SimpleDateFormat format = new SimpleDateFormat ("mm");
    plugin.getConfig().set("sat."+nome+".creator", player);
    plugin.getConfig().set("sat."+nome+".upperX", upperX);
    plugin.getConfig().set("sat."+nome+".upperY", upperY);
    plugin.getConfig().set("sat."+nome+".upperZ", upperZ);
    plugin.getConfig().set("sat."+nome+".lowerX", lowerX);
    plugin.getConfig().set("sat."+nome+".lowerY", lowerY);
    plugin.getConfig().set("sat."+nome+".lowerZ", lowerZ);
    // A new satellite gets the string falso here; lancio later replaces it with vero.
    plugin.getConfig().set("sat."+nome+".launched", "falso");
    plugin.getConfig().set("sat."+nome+".world", world);
    String min = format.format(now);
    plugin.getConfig().set("sat."+nome+".launchminute", min);
    plugin.saveConfig();
  }
  
  /**
   * Raises both Y bounds by altezza. For example, upperY 70, lowerY 64 and altezza 100 give 170
   * and 164; the X and Z bounds stay unchanged.
   */
  public static void lancio(String nome, int altezza) {
    int upperY = getUpperY(nome);
    int lowerY = getLowerY(nome);
    plugin.getConfig().set("sat."+nome+".upperY", upperY + altezza);
    plugin.getConfig().set("sat."+nome+".lowerY", lowerY + altezza);
    plugin.getConfig().set("sat."+nome+".launched", "vero");
    plugin.saveConfig();
  }

  /**
   * The int getters return 0 when the key is absent, so a missing satellite reads as corners at
   * the origin.
   */
  public static int getUpperX(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".upperX");
  }
  
  public static int getUpperY(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".upperY");
  }
  
  public static int getUpperZ(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".upperZ");
  }
  
  public static int getLowerX(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".lowerX");
  }
  
  public static int getLowerY(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".lowerY");
  }
  
  public static int getLowerZ(String nome) {
    return plugin.getConfig().getInt("sat."+nome+".lowerZ");
  }
  
  public static String getOwner(String nome) {
    return plugin.getConfig().getString("sat."+nome+".creator");
  }
  
  public static String getWorld(String nome) {
    return plugin.getConfig().getString("sat."+nome+".world");
  }
  
  public static String getStatus(String nome) {
    return plugin.getConfig().getString("sat."+nome+".launched");
  }


  /**
   * nuova writes the launched key and delete removes it, so its absence means the name has no
   * record.
   */
  public static boolean missing(String nome) {
    if (plugin.getConfig().getString("sat."+nome+".launched") == null)
      
      return true; 
    return false;
  }

  
  public static boolean delete(String nome) {
    // Setting the section to null drops the whole subtree. The method always returns true.
    plugin.getConfig().set("sat."+nome, null);
    plugin.saveConfig();
    return true;
  }
  
  /**
   * Overwrites the player's previous choice; Inventory2 reads it back to know which satellite a
   * panel click refers to.
   */
  public static void panel(String player, String nome) {
    plugin.getConfig().set("player."+player+".sat", nome);
    plugin.saveConfig();
  }
  
  public static String getPanel(String player) {
    return plugin.getConfig().getString("player."+player+".sat");
  }

  
  public static Set<String> list(){
    // Returns null rather than an empty set when no satellite section exists.
    if (plugin.getConfig().getConfigurationSection("sat") == null) return null;
    return plugin.getConfig().getConfigurationSection("sat").getKeys(false);
  }
  
  /**
   * Only the X bounds have setters here; Y changes go through lancio.
   */
  public static void setUpperX(String nome, int nuova) {
    plugin.getConfig().set("sat."+nome+".upperX", nuova);
    plugin.saveConfig();
  }
  
  public static void setLowerX(String nome, int nuova) {
    plugin.getConfig().set("sat."+nome+".lowerX", nuova);
    plugin.saveConfig();
  }
}
