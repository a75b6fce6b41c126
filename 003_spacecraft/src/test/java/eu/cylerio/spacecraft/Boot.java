package eu.cylerio.spacecraft;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Boots the stand-in server in a fresh folder and loads SpaceCraft from its classes folder through plugin.yml. */
class Boot {
	final Server server;
	final JavaPlugin plugin;
	final Player player;

	Boot(boolean vault) throws Exception {
		server = new Server(Files.createTempDirectory("server").toFile(), vault, null);
		plugin = server.getPluginManager().loadPlugin(new File(Boot.class.getResource("/plugin.yml").toURI()).getParentFile());
		player = server.join("Steve", true, new Location(world(), 0, 64, 0));
	}

	World world() {
		return server.getWorld("world");
	}

	void cmd(String line) {
		server.dispatchCommand(player, line);
	}

	/** Whether the player was told exactly that, colour codes aside. */
	boolean told(String message) {
		for (String m : player.messages) {
			if (ChatColor.stripColor(m).equals(message)) {
				return true;
			}
		}
		return false;
	}
}
