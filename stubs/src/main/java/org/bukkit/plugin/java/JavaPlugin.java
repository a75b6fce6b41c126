/* Stand-in for the Bukkit API (Minecraft server), not the real one: a plug-in, its commands, log and config.yml. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private String name;
	private File configFile;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Logger logger = Logger.getAnonymousLogger();
	private YamlConfiguration config;

	/** Called by the server before onEnable: the plug-in's name and the commands that its plugin.yml declares. */
	public final void init(final Server server, final String name, Iterable<String> declared) {
		this.server = server;
		this.name = name;
		this.configFile = new File(new File(server.getPluginsFolder(), name), "config.yml");
		for (String command : declared) {
			commands.put(command, new Command(command));
		}
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				server.log("[" + record.getLevel() + "] [" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final String getName() {
		return name;
	}

	public final Server getServer() {
		return server;
	}

	public final Logger getLogger() {
		return logger;
	}

	/** The command of that name if plugin.yml declares it, else null. */
	public final Command getCommand(String command) {
		return commands.get(command);
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = YamlConfiguration.loadConfiguration(configFile);
		} catch (IOException e) {
			logger.severe("Cannot load " + configFile + ": " + e);
			config = new YamlConfiguration();
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			logger.severe("Could not save config to " + configFile + ": " + e);
		}
	}
}
