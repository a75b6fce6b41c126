package eu.cylerio.spacecraft;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import net.milkbowl.vault.economy.Economy;

/** Boots the stand-in server in a fresh folder and loads SpaceCraft from its classes folder through plugin.yml. */
class Boot {
	final Server server;
	final JavaPlugin plugin;
	final Player player;

	/**
	 * false gives a server without Vault, which the tests that expect an aborted launch rely on.
	 */
	Boot(boolean vault) throws Exception {
		server = new Server(Files.createTempDirectory("server").toFile(), vault, null);
		// The plug-in folder is the one holding plugin.yml on the test classpath, so the tests run
		// the freshly built classes.
		plugin = server.getPluginManager().loadPlugin(new File(Boot.class.getResource("/plugin.yml").toURI()).getParentFile());
		// One tick before anyone joins, so the server is running before a player can act.
		server.tick(1);
		// Steve at 0 64 0 is the default sender, and the scan tests expect that position.
		player = join("Steve", 0, 64, 0);
	}

	Player join(String name, int x, int y, int z) {
		return server.join(name, true, new Location(world(), x, y, z));
	}

	World world() {
		return server.getWorld("world");
	}

	Material at(int x, int y, int z) {
		return world().getBlockAt(x, y, z).getType();
	}

	void cmd(String line) {
		cmd(player, line);
	}

	void cmd(CommandSender who, String line) {
		server.dispatchCommand(who, line);
	}

	void money(double amount) {
		server.getServicesManager().load(Economy.class).depositPlayer(player, amount);
	}

	double balance() {
		return server.getServicesManager().load(Economy.class).getBalance(player);
	}

	/** Places a STONE at both corners and a block of the given kind beside the lower one, and selects the box. */
	void build(int x1, int y1, int z1, int x2, int y2, int z2, Material extra) {
		// Corners may come in any order, since the selection takes min and max per axis. The extra
		// block at x1 + 1 lies inside the box only if x2 > x1.
		world().getBlockAt(x1, y1, z1).setType(Material.STONE);
		world().getBlockAt(x2, y2, z2).setType(Material.STONE);
		world().getBlockAt(x1 + 1, y1, z1).setType(extra);
		WorldEditPlugin worldEdit = (WorldEditPlugin) server.getPluginManager().getPlugin("WorldEdit");
		worldEdit.setCorner(player, 0, new Location(world(), x1, y1, z1));
		worldEdit.setCorner(player, 1, new Location(world(), x2, y2, z2));
	}

	/** Clicks that raw slot of the player's open view: the open inventory's slots first, then the player's own. */
	InventoryClickEvent click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(player, slot);
		server.getPluginManager().callEvent(event);
		return event;
	}

	/** config.yml as it stands on disk. */
	YamlConfiguration config() throws Exception {
		// Changes made through getConfig() that were never saved do not show here.
		return YamlConfiguration.loadConfiguration(new File(server.getPluginsFolder(), "SpaceCraft/config.yml"));
	}

	/** Whether the player was told exactly that, colour codes aside. */
	boolean told(String message) {
		return told(player, message);
	}

	boolean told(Player who, String message) {
		for (String m : who.messages) {
			// The prefix has no space after it and the text must match exactly, so the plugin's
			// misspellings have to be copied.
			if (ChatColor.stripColor(m).equals("[SpaceCraft]" + message)) {
				return true;
			}
		}
		return false;
	}
}
