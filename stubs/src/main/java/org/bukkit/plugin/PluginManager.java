/* Stand-in for the Bukkit API (Minecraft server), not the real one: loads and enables plug-ins, hands events to their listeners. */
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Server server;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/** The enabled plug-in of that name, or null. */
	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public List<JavaPlugin> getPlugins() {
		return new ArrayList<JavaPlugin>(plugins.values());
	}

	public void enablePlugin(JavaPlugin plugin, String name, Iterable<String> commands) {
		plugin.init(server, name, commands);
		plugins.put(name, plugin);
		plugin.onEnable();
		server.log("[INFO] Enabled " + name);
	}

	/**
	 * Loads a plug-in from its jar or classes folder by the main class that its plugin.yml names, and enables it.
	 * Its classes come from a class loader of its own, so each load starts with fresh static state.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c != null) {
						return c;
					}
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = (Map<String, Object>) new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		// Unlike Bukkit's loadPlugin, this also enables the plug-in.
		enablePlugin(plugin, (String) description.get("name"), commands.keySet());
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found, and priority and ignoreCancelled are not kept; Bukkit
		// honours both.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Hands the event to each handler that takes its type; a handler that throws is logged. */
	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					server.log("[SEVERE] Could not pass " + event.getClass().getSimpleName() + " to " + method + ": " + e.getCause(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
