/*
 * Stand-in for the Minecraft server (Bukkit), not the game: it keeps worlds, online players, plug-ins, services and
 * ticks, as SpaceCraft's calls need, and boots with the WorldEdit and (if asked) Vault replacements enabled.
 */
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import net.milkbowl.vault.Vault;

public class Server {
	private final File folder;
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	/** Every line of the server log. */
	public final List<String> logged = new ArrayList<String>();
	/** Where messages to players and the log are printed, colour codes removed; null prints nothing. */
	public PrintStream echo;

	/** The server's own console: a command sender with every permission, whose messages go to the log. */
	private final CommandSender console = new CommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			log("[to CONSOLE] " + ChatColor.stripColor(message));
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** A server whose files (plugins/) live in that folder, with the world "world". */
	public Server(File folder, boolean withVault, PrintStream echo) {
		this.folder = folder;
		this.echo = echo;
		Bukkit.server = this;
		createWorld(new WorldCreator("world"));
		List<String> none = new ArrayList<String>();
		pluginManager.enablePlugin(new WorldEditPlugin(), "WorldEdit", none);
		if (withVault) {
			pluginManager.enablePlugin(new Vault(), "Vault", none);
		}
	}

	public File getPluginsFolder() {
		return new File(folder, "plugins");
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds);
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	/** The loaded world of that name, or a new empty one. */
	public World createWorld(WorldCreator creator) {
		World world = getWorld(creator.name());
		if (world == null) {
			world = new World(creator.name());
			worlds.add(world);
		}
		return world;
	}

	/** A player comes online at that place. */
	public Player join(String name, boolean op, Location at) {
		Player player = new Player(name, op, at);
		players.add(player);
		log("[INFO] " + name + " joined at " + at);
		return player;
	}

	/** Runs a command line such as "/sat help" as that sender; a command that throws is reported to the sender. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command != null && command.getExecutor() != null) {
				try {
					// The result is ignored here, but Bukkit sends the command's usage when
					// onCommand returns false. Aliases are never looked up, and the first plug-in
					// with a command of that name wins.
					command.getExecutor().onCommand(sender, command, words[0], args);
				} catch (Throwable e) {
					sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
					log("[SEVERE] Exception executing command '" + line + "' in plugin " + plugin.getName() + ": " + e, e);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public void tell(Player player, String message) {
		if (echo != null) {
			echo.println("[to " + player.getName() + "] " + ChatColor.stripColor(message));
		}
	}

	public void log(String line) {
		log(line, null);
	}

	public void log(String line, Throwable error) {
		logged.add(line);
		if (echo != null) {
			echo.println(line);
			if (error != null) {
				error.printStackTrace(echo);
			}
		}
	}
}
