/*
 * Handles the /ship command: after checking the argument count and whether the sender is a player,
 * it tests args[0] against each subcommand in a row of independent if blocks. create goes to
 * SistemaWorldEdit2, delete to ConfigInterface2, panel to Inventory3 and launch to Launch2, while
 * reload, about and help are handled inline. delete, panel and launch first compare the player's
 * name with the creator stored for the ship in the plugin config.
 */
package eu.cylerio.spacecraft.ship;

import com.sk89q.worldedit.MaxChangedBlocksException;

import eu.cylerio.spacecraft.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comandi implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args)
	{
		// se is null when the sender is the console or another non-player, so any branch that
		// calls se must be reached only after the check below.
		Player se = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("ship")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please enter a subcommand. Do /ship help for a list of commands.");
				return true;
			}
			// matches needs the whole argument to fit one alternative, case-insensitively: Panel
			// is caught, panels is not, and help, about and reload stay open to non-players.
			if (se == null && args[0].matches("(?i)create|delete|panel|launch")) {
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This command can only be run by a player.");
				return true;
			}
			// launch is left out here because its own branch prints a usage line when the name is
			// missing; toLowerCase normalizes the echo, so /ship DELETE is answered with /ship
			// delete [name].
			if (args.length == 1 && args[0].matches("(?i)create|delete|panel")) {
				se.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please fill the command. Usage: /ship " + args[0].toLowerCase() + " [name]");
				return true;
			}
		  // When the player lacks the permission, this branch sends nothing back.
		  if (args[0].equalsIgnoreCase("create") && se.hasPermission("spacecraft.ship.create")){
			  String name = args[1].toString();
			  SistemaWorldEdit2.nuova(name, se);	
		  }
		  if (args[0].equalsIgnoreCase("reload")){
			  Main.plugin.reloadConfig();
		  }
		  if (args[0].equalsIgnoreCase("delete") && sender.hasPermission("spacecraft.ship.delete")){
			  String name = args[1].toString();
			  // For an unknown ship getOwner returns null, equals fails, and the player gets the
			  // ownership message rather than an error.
			  if (se.getName().toString().equals(ConfigInterface2.getOwner(name))) {
				  ConfigInterface2.delete(name);
				  se.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN +  "Ship deleted.");
		      } else {
		    	  se.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
		      }
		  }
		  if(args[0].equalsIgnoreCase("about")){
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0");
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "\u00b0  SpaceCraft ALPHA 0.8 \u00b0");
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Bukkit/Spigot version 1.7.10 (1.8[.3] compatible) ");
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Developed by Orbit Works");
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " http://orbitworks.example/ ");   
			    	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " All rights reserved 2015 ");   
		  }
		  if(args[0].equalsIgnoreCase("panel") && sender.hasPermission("spacecraft.ship.panel")){
			  String name = args[1].toString();
			  if (se.getName().toString().equals(ConfigInterface2.getOwner(name))) {
				  Inventory3.sat(se, name);
			  } else {
			    se.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
			  }
		  }
		  if(args[0].equalsIgnoreCase("launch") && sender.hasPermission("spacecraft.ship.launch")){
			  if (args.length >= 2){
				  if (se.getName().toString().equals(ConfigInterface2.getOwner(args[1].toString()))) {
					try {
						// A MaxChangedBlocksException from the move is caught and dropped without
						// a message.
						Launch2.launch(se,args[1].toString(), se.getWorld());
					} catch (MaxChangedBlocksException e) {}
				  } else {
				   se.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
				  }
			  }else{
				  se.sendMessage(ChatColor.BLUE +"[SpaceCraft]" + ChatColor.RED + "Please fill the command. Usage: /ship launch [name]");
			  }
		  }
		  if(args[0].equalsIgnoreCase("help")){
			  	sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0\u00b0");
			    sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "\u00b0  SpaceCraft commands  \u00b0");
		  		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship create [name]  ");
			    sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship delete [name]");
			    sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship launch [name]");
			    sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship panel [name]");
			    sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship about");
		   }
		}
		// Returning true on every path stops Bukkit from printing the command's usage text, even
		// for unknown subcommands.
		return true; 
	}
}
