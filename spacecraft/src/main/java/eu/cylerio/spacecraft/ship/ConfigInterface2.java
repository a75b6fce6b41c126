package eu.cylerio.spacecraft.ship;

import eu.cylerio.spacecraft.Main;

public class ConfigInterface2 {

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

		int number = plugin.getConfig().getInt("number", 1);
		plugin.getConfig().set("number", number + 1);

		plugin.getConfig().set("ships." +nome + ".launched", "falso");

		plugin.saveConfig(); 
	}

	public static void lancio(String nome, int altezza){
 
		int upperY = getUpperY(nome);
        int lowerY = getLowerY(nome);

        plugin.getConfig().set("ships." +nome + ".upperY", upperY + altezza);
        plugin.getConfig().set("ships." +nome + ".lowerY", lowerY + altezza);
        plugin.getConfig().set("ships." +nome + ".launched", "vero");
         
        plugin.saveConfig();
	}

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
		plugin.getConfig().set("players." +player + ".creator", status);
		plugin.saveConfig(); 
	}

	public static String getPlayerStatus(String player)
	{
		String stato = plugin.getConfig().getString("players." + player + ".creator");
		return stato;
	}

	public static int getUpperX(String nome)
	{
		int lowX = plugin.getConfig().getInt("ships." + nome + ".upperX");
		return lowX;
	}

	public static int getUpperY(String nome)
	{
		int lowY = plugin.getConfig().getInt("ships." + nome + ".upperY");
		return lowY;
	}

	public static int getUpperZ(String nome)
	{
		int lowZ = plugin.getConfig().getInt("ships." + nome + ".upperZ");
		return lowZ;
	}

	public static int getLowerX(String nome)
	{
		int lowX = plugin.getConfig().getInt("ships."+nome+ ".lowerX");
		return lowX;
	}

	public static int getLowerY(String nome)
	{
		int lowY = plugin.getConfig().getInt("ships."+nome+ ".lowerY");
		return lowY;
	}

	public static int getLowerZ(String nome)
	{
		int lowZ = plugin.getConfig().getInt("ships."+nome+ ".lowerZ");
		return lowZ;
	}

	public static String getOwner(String nome)
	{
		String owner = plugin.getConfig().getString("ships."+nome+ ".creator");
		return owner;
	}

	public static String getWorld(String nome)
	{
		String world = plugin.getConfig().getString("ships."+nome+ ".world");
		return world;
	}

	public static String getStatus(String nome)
	{
		String status = plugin.getConfig().getString("ships."+nome+ ".launched");
		return status;
	}
	public static int getNumber()
	{
		int number = plugin.getConfig().getInt("number");
		return number;
	}

	public static boolean missing(String nome)
	{
		if (plugin.getConfig().getString("ships."+nome+ ".launched")==null)
			return true;
		else return false;
	}

	public static boolean delete(String nome)
	{
        plugin.getConfig().set("ships." + nome, null);  
         
        plugin.saveConfig();
		return true;
	}
	public static void panel(String player, String nome)
	{
		plugin.getConfig().set("player." +player + ".ship", nome);
		plugin.saveConfig();
	}
	public static String getPanel(String player)
	{
		String stato = plugin.getConfig().getString("player." + player + ".ship");
		return stato;
	}
}
