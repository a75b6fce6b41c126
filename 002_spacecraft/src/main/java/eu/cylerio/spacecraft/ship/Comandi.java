/*
 * Handles commands by always returning true, whether or not the command is ship, so Bukkit never
 * shows usage text.
 */
package eu.cylerio.spacecraft.ship;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Comandi implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("ship")) {
			return true;
		}
		
		return true;
	}

}
