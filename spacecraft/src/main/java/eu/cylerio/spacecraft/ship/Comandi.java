/*
 * Handles the /ship command by sending the first argument to its own if-branch, each checking
 * permission, argument count and, for delete, panel and launch, that the sender is the ship's
 * stored creator. Ship data is read by name from the plugin config through ConfigInterface2, so
 * these branches see whatever the create and launch code last saved. Every path returns true, so
 * Bukkit never prints the command's usage line.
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

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Null for the console or any other non-player sender; the check below keeps that null
		// away from the branches that call player methods.
		final Player player = sender instanceof Player ? (Player) sender : null;

		if (cmd.getName().equalsIgnoreCase("ship")) { 
 
			// With no arguments args[0] would throw, so this returns early.
			if (args.length==0) {
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please enter a subcommand. Do /ship help for a list of commands.");
				return true;
			}
			// matches needs the whole word to fit one case-insensitive alternative, so "LAUNCH" is
			// refused for the console while "about", "help" and "reload" still run for it.
			if (player == null && args[0].matches("(?i)create|delete|panel|launch")) {
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This command can only be run by a player.");
				return true;
			}
			
			// The branches are separate ifs, but args[0] can equal only one name, so at most one
			// runs. Without the permission or a name, create sends no message.
			if ((args[0].equalsIgnoreCase("create")) && (player.hasPermission("spacecraft.ship.create")) && (args.length > 1)) { 
				String name = args[1];
				SistemaWorldEdit2.nuova(name, player); 
			}
			if ((args[0].equalsIgnoreCase("reload"))) { 
				Main.plugin.reloadConfig(); 
			}
			// getOwner returns null for a name with no stored ship and equals(null) is false, so
			// an unknown ship gets the same refusal as someone else's.
			if ((args[0].equalsIgnoreCase("delete")) && (sender.hasPermission("spacecraft.ship.delete")) && (args.length > 1)) { 
				String name = args[1];
				if(player.getName().equals(ConfigInterface2.getOwner(name))){
					ConfigInterface2.delete(name); 
					player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Ship deleted.");
				} else {
					player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
				}
			}
			if ((args[0].equalsIgnoreCase("about")) ) { 
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°°°°°°°°°°°°°°°°°°°°");
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°  SpaceCraft BETA 0.9 °" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Bukkit/Spigot version 1.7.10 (1.8[.3] compatible) " );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Developed by Nebula Works" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " http://nebulaworks.example/ " );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " All rights reserved 2015 " );  
			}
			if ((args[0].equalsIgnoreCase("panel")) && (sender.hasPermission("spacecraft.ship.panel")) && (args.length > 1)) { 
				String name = args[1];
				if(player.getName().equals(ConfigInterface2.getOwner(name))){
					Inventory3.ship(player, name); 
				} else {
					player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
				}
			}
			if ((args[0].equalsIgnoreCase("launch")) && (sender.hasPermission("spacecraft.ship.launch"))) { 
				// Exactly two arguments are needed; "/ship launch a b" gets the usage line, while
				// create, delete and panel ignore extra arguments.
				if (args.length == 2){ 
					if(player.getName().equals(ConfigInterface2.getOwner(args[1]))){
						try {
							// The player's current world is passed as the world holding the ship's
							// blocks.
							Launch2.launch(player, args[1], player.getWorld());
						} catch (MaxChangedBlocksException e) {}
					} else {
						player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This ship is not your!");
					}
				} else { 
					player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please fill the command. Usage: /ship launch [name]"); 
				}
			}

			if ((args[0].equalsIgnoreCase("help")) ) { 
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°°°°°°°°°°°°°°°°°°°°");
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°  SpaceCraft commands  °" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship create [name]  " );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship delete [name]" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship launch [name]" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship panel [name]" );
				sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /ship about" );  
			}
		}
    return true;
	} 
}
