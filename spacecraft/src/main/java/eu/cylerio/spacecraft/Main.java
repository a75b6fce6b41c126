/*
 * Plugin entry point. On enable it stores itself in the static plugin field, registers itself as
 * an event listener and sets the executors for /sat and /ship. It also loads Vault's economy when
 * Vault is present and makes sure the SpaceCraft world exists. Its two handlers send wall-sign
 * clicks to SignManager and clicks in the 'Satellite' and 'Ship' menus to their handlers,
 * cancelling those clicks so items cannot be taken out.
 */
package eu.cylerio.spacecraft;

import com.sk89q.worldedit.MaxChangedBlocksException;

import eu.cylerio.spacecraft.ship.Comandi;
import eu.cylerio.spacecraft.ship.Inventory3;
import eu.cylerio.spacecraft.ship.WorldGen;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	
	
	/**
	 * Static handle read by ConfigInterface and Launch; null until onEnable runs.
	 */
	public static Main plugin;
	/**
	 * Stays null when Vault is absent or no economy provider is registered.
	 */
	public static Economy econ;
	public static World spaceWorld;

    @Override
    public void onEnable() {

		// Set first, because classes that copy this field when they load must see it already set.
		plugin = this;
	
	PluginManager pm = getServer().getPluginManager();
	pm.registerEvents(this, this);
	
	getLogger().info("SpaceCraft is loading your config.");
	getLogger().info("Loading satellites...");
	
	getLogger().info("Loading completed!");

	
	getCommand("sat").setExecutor(new Command());
	getCommand("ship").setExecutor(new Comandi());
	
	if (pm.getPlugin("Vault") != null) {
		econ = getServer().getServicesManager().load(Economy.class);
	}
	
	saveConfig();
	
	makeWorld();
	
	movimento.muovi();
	
	getConfig();
	
    }

	/**
	 * Returns early when the world is already loaded; otherwise createWorld loads or creates it,
	 * and the block sections are generated each time that happens.
	 */
	private void makeWorld() {
		spaceWorld = plugin.getServer().getWorld("SpaceCraft");
		if (spaceWorld != null) {
			return;
		}
		spaceWorld = plugin.getServer().createWorld(new WorldCreator("SpaceCraft"));

		WorldGen.generateBlockSections(spaceWorld);
	}

    @Override
    public void onDisable() {
        getLogger().info("Plugin disabled!");
    }
    
    @EventHandler
	public void signInteract(PlayerInteractEvent e) throws MaxChangedBlocksException {
		if (e == null) {
			return;
		}
		final Player p = e.getPlayer();
	        if (e.getClickedBlock() == null) {
	          return;
	        }
	        // Only wall signs are handled; other sign types are ignored.
	        if (e.getClickedBlock().getType().equals(Material.WALL_SIGN)) {
	          Sign sign = (Sign)e.getClickedBlock().getState();
	          
	          SignManager.eventoEx(e, p, sign);
	        }
      
	}
    
    @EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		Player player = (Player) event.getWhoClicked(); // The player that clicked the item
		ItemStack clicked = event.getCurrentItem(); // The item that was clicked
		Inventory inventory = event.getInventory(); // The inventory that was clicked in
		// Menus are recognised by title alone, so any inventory with this title is treated as the
		// satellite panel and has its clicks cancelled.
		if (inventory.getName().equals("Satellite")) {
			event.setCancelled(true);
			if (event.getRawSlot() < inventory.getSize()) { // the player's own inventory, below the panel, has no buttons
				Inventory2.evento(player, clicked, inventory, event);
			}
			
		}
		if (inventory.getName().equals("Ship")) {
			event.setCancelled(true);
			if (event.getRawSlot() < inventory.getSize()) { // the player's own inventory, below the panel, has no buttons
				Inventory3.evento(player, clicked, inventory, event);
			}
		}
		
	}
    
}
