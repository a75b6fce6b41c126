/*
 * Dispatches the /sat command: after shared checks on argument count and sender type, each
 * subcommand branch runs in turn, creating, deleting or launching a satellite, opening its panel,
 * reloading the config or printing help and about text. Satellite data is read and written through
 * ConfigInterface, world changes go through SistemaWorldEdit and Launch, and the panel comes from
 * Inventory2. The create, panel, delete and launch branches each need the matching spacecraft.sat
 * permission; without it the branch is skipped and no message is sent.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.MaxChangedBlocksException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		boolean continua = true;
		if (cmd.getName().equalsIgnoreCase("sat")) {
		// Console senders get null here; the check below stops them before any branch that
		// dereferences player.
		Player player = sender instanceof Player ? (Player)sender : null;
		if (args.length == 0) {
			sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please enter a subcommand. Do /sat help for a list of commands.");
	    continua = true;
		return continua;
		}
		if (player == null && args[0].matches("(?i)create|panel|delete|launch")) {
			sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This command can only be run by a player.");
		return continua;
		}
		// With only the subcommand given, args[1] would be out of range in the branches below, so
		// these three stop here; launch checks its own argument count.
		if (args.length == 1 && args[0].matches("(?i)create|panel|delete")) {
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please fill the command. Usage: /sat " + args[0].toLowerCase() + " [name]");
		return continua;
		}
		if (args[0].equalsIgnoreCase("create") && (sender.hasPermission("spacecraft.sat.create"))) {
		String name = args[1].toString();
		SistemaWorldEdit.nuova(name, player);
	    }
		if (args[0].equalsIgnoreCase("reload")) {
		Main.plugin.reloadConfig();
		}
		if (args[0].equalsIgnoreCase("about")) {
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°°°°°°°°°°°°°°°°°°°°");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°  SpaceCraft ALPHA 0.8 °");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Bukkit/Spigot version 1.7.10 (1.8[.3] compatible) ");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " Developed by Orbitforge Studio");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " http://orbitforge.example/ ");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + " All rights reserved 2015 ");
		}
		if (args[0].equalsIgnoreCase("panel") && (sender.hasPermission("spacecraft.sat.panel"))) {
		String name = args[1].toString();
		// getOwner returns null for an unknown name, so a satellite that does not exist also gets
		// the "not your" reply.
		if (player.getName().toString().equals(ConfigInterface.getOwner(name))) {
		Inventory2.sat(player, name);
		}  else {
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This satellite is not your!");
		}
		}
		if (args[0].equalsIgnoreCase("delete") && (sender.hasPermission("spacecraft.sat.delete"))) {
		String name = args[1].toString();
		if (player.getName().toString().equals(ConfigInterface.getOwner(name))) {
		// elimina reads the stored coordinates, so it must run before ConfigInterface.delete
		// removes the satellite's section.
		SistemaWorldEdit.elimina(name, player);
		ConfigInterface.delete(name);
		player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "Satellite deleted.");
		} else {
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This satellite is not your!");
		}
		}
		if (args[0].equalsIgnoreCase("launch") && (sender.hasPermission("spacecraft.sat.launch"))) {
			// Needs exactly a name and an altitude; the altitude stays a string and Launch parses
			// and range-checks it.
			if (args.length == 3) {
		if (player.getName().toString().equals(ConfigInterface.getOwner(args[1].toString()))) {
		try {
			// The world is the one stored when the satellite was created, not the player's current
			// world.
			Launch.launch(player, args[1].toString(), Bukkit.getServer().getWorld(ConfigInterface.getWorld(args[1].toString())), args[2]);
		} catch (MaxChangedBlocksException e) {
			// Something went wrong
		}
		} else  {
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "This satellite is not your!");
		}
		}  else  {
			player.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Please fill the command. Usage: /sat launch [name] [altitude]");			
		}
		}
		if (args[0].equalsIgnoreCase("help")) {
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°°°°°°°°°°°°°°°°°°°°");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "°  SpaceCraft commands  °");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /sat create [name]  ");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /sat delete [name]");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /sat launch [name] [altitude]");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /sat panel [name]");
		sender.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.GREEN + "- /sat about");
		}
		}
		return continua;
	}
	
	
}
