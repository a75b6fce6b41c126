/*
 * Handles the /sat command and routes each subcommand to satellite creation, deletion, launch or
 * the control panel. Before acting it checks permission and, for existing satellites, that the
 * sender's name matches the stored creator. Guards run first: a missing subcommand, a console
 * sender on a player-only subcommand, and a missing name each end the call with a message. After
 * that every subcommand is tested with its own if, so only the matching block runs and an unknown
 * word sends nothing.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.MaxChangedBlocksException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {

        
        /**
         * Always returns true, so Bukkit never prints the command's usage text, whatever the
         * arguments or outcome.
         */
        public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
                if (cmd.getName().equalsIgnoreCase("sat")) {
                	Player se;
                	String name;
                	// se is null for a console or command-block sender; the player-only check
                	// below returns before create, panel, delete or launch can reach it in that
                	// case.
                	se = sender instanceof Player ? (Player) sender : null;
                	if(args.length==0){
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"Please enter a subcommand. Do /sat help for a list of commands.");
                		return true;
                	}
                	// Matching is case-insensitive, so CREATE or Create from the console is
                	// rejected too.
                	if(se == null && args[0].matches("(?i)create|panel|delete|launch")){
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"This command can only be run by a player.");
                		return true;
                	}
                	// launch is left out here because its own block checks for exactly three
                	// arguments.
                	if(args.length==1 && args[0].matches("(?i)create|panel|delete")){
                		se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"Please fill the command. Usage: /sat "+args[0].toLowerCase()+" [name]");
                		return true;
                	}
                	// args[1] exists here, because the checks above already returned when create
                	// came with one argument.
                	if(args[0].equalsIgnoreCase("create")){
                		if(sender.hasPermission("spacecraft.sat.create")){
                		name = args[1];
                		SistemaWorldEdit.nuova(name, se);
                		}
                	}
                	// Reloads the plugin configuration from disk, discarding in-memory changes
                	// that were not saved.
                	if(args[0].equalsIgnoreCase("reload")){
                		Main.plugin.reloadConfig();
                	}
                	if(args[0].equalsIgnoreCase("about")){
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"°°°°°°°°°°°°°°°°°°°°");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"°  SpaceCraft BETA 0.9 °");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"°  BeTa ThAn EvEr! °");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+" Bukkit/Spigot version 1.7.10 (1.8[.7] compatible) ");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+" Developed by Orbit Works");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+" http://orbitworks.example/ ");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+" All rights reserved 2015 ");
                	}
                	if(args[0].equalsIgnoreCase("panel")){
                		if(sender.hasPermission("spacecraft.sat.panel")){
                		name = args[1];
                			// Ownership is an exact, case-sensitive match of the player's name
                			// with the stored creator; an unknown satellite has no creator and so
                			// fails the check.
                			if(se.getName().equals(ConfigInterface.getOwner(name))){
                				Inventory2.sat(se, name);
                			}else{
                				se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"This satellite is not your!");
                			}
                		}
                	}
                	if(args[0].equalsIgnoreCase("delete")){
                		if(sender.hasPermission("spacecraft.sat.delete")){
                		name = args[1];
                		if(se.getName().equals(ConfigInterface.getOwner(name))){
                			// The structure is removed before the config entry is deleted, so
                			// elimina runs while the satellite's record still exists.
                			SistemaWorldEdit.elimina(name, se);	
                			ConfigInterface.delete(name);
                			se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"Satellite deleted.");
                		}else{
                			se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"This satellite is not your!");
                		}
                		}
                	}
                	if(args[0].equalsIgnoreCase("launch")){
                		if(sender.hasPermission("spacecraft.sat.launch")){
                			// Exactly three words are needed: launch, the name and the altitude.
                			// The altitude string is passed to Launch.launch without parsing.
                			if(args.length == 3){
                				if(se.getName().equals(ConfigInterface.getOwner(args[1]))){
									try {
										// The target world is looked up by the world name stored
										// for the satellite at creation.
										Launch.launch(se, args[1], Bukkit.getServer().getWorld(ConfigInterface.getWorld(args[1])), args[2]);
									} catch (MaxChangedBlocksException e) {
										
									}
                				}else{	
                					se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"This satellite is not your!");
                				}
                			}else{
                				se.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.RED+"Please fill the command. Usage: /sat launch [name] [altitude]");
                			}
                		}
                	}
                	// Lists only the player subcommands; reload is not shown.
                	if(args[0].equalsIgnoreCase("help")){
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"°°°°°°°°°°°°°°°°°°°°");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"°  SpaceCraft commands  °");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"- /sat create [name]  ");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"- /sat delete [name]");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"- /sat launch [name] [altitude]");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"- /sat panel [name]");
                		sender.sendMessage(ChatColor.BLUE+"[SpaceCraft]"+ChatColor.GREEN+"- /sat about");
                	}
                }
				return true;
        }
        
}
