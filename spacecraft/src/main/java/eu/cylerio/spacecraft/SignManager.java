/*
 * Turns a wall sign into a launch button. When its first line reads [Satellite] in any case, the
 * second line names the satellite and the third gives the altitude. After checking that the name
 * is stored, it looks up the satellite's world in the config and passes everything to
 * Launch.launch, which validates the altitude.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.MaxChangedBlocksException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignManager {

	public static void eventoEx(PlayerInteractEvent e, Player p, Sign sign) throws MaxChangedBlocksException{
		
		 
  	   String cartello = sign.getLine(0); 
  	   String nome = sign.getLine(1); 
  	   String altezza = sign.getLine(2); 
  	   
  	   
  	   
  	   
  	   
  	   // Any other sign text is ignored with no message.
  	   if (cartello.equalsIgnoreCase("[Satellite]"))
  	   {
  		   if (ConfigInterface.missing(nome)) {
  			   p.sendMessage(ChatColor.BLUE + "[SpaceCraft]" + ChatColor.RED + "Satellite does not exist!");
  			   return;
  		   }
  		   World world = Bukkit.getServer().getWorld(ConfigInterface.getWorld(nome));
  		   
  		Launch.launch(p, nome, world, altezza);
  	  
  	   
  	   } 
  	   
	}

}
