/*
 * The host's part, not the game: boots the stand-in server with WorldEdit and Vault, loads the plug-in jar named on
 * the command line through its plugin.yml, joins one op player in world "world", ticks 20 times a second and takes
 * that player's actions from standard input, one a line (see README).
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import net.milkbowl.vault.economy.Economy;

public class Console {
	private final Server server;
	private final Player player;

	private Console(Server server, Player player) {
		this.server = server;
		this.player = player;
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar stubs/target/stubs.jar PLUGIN.jar");
			System.exit(2);
		}
		final Server server = new Server(new File("."), true, System.out);
		server.getPluginManager().loadPlugin(new File(args[0]));
		server.tick(1); // the server is ticking before a player can act
		Console console = new Console(server, server.join("Steve", true, new Location(server.getWorld("world"), 0, 64, 0)));
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				synchronized (server) {
					server.tick(1);
				}
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			synchronized (server) {
				try {
					console.act(line.trim());
				} catch (RuntimeException e) {
					System.out.println("? " + e);
				}
			}
		}
		synchronized (server) {
			for (JavaPlugin plugin : server.getPluginManager().getPlugins()) {
				plugin.onDisable();
			}
		}
		System.exit(0);
	}

	private void act(String line) {
		String[] w = line.split(" +", 5);
		World world = player.getWorld();
		if (line.startsWith("/")) {
			server.dispatchCommand(player, line);
		} else if (w[0].equals("console")) {
			server.dispatchCommand(server.getConsoleSender(), line.substring(7).trim());
		} else if (w[0].equals("set")) {
			place(w).setType(Material.valueOf(w[4].toUpperCase()));
		} else if (w[0].equals("sign")) {
			Sign sign = new Sign();
			String[] lines = w[4].split("\\|");
			for (int i = 0; i < lines.length; i++) {
				sign.setLine(i, lines[i]);
			}
			place(w).setState(sign);
		} else if (w[0].equals("interact")) {
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, place(w)));
		} else if (w[0].equals("pos1") || w[0].equals("pos2")) {
			((WorldEditPlugin) server.getPluginManager().getPlugin("WorldEdit")).setCorner(player, w[0].charAt(3) - '1', place(w).getLocation());
		} else if (w[0].equals("click")) {
			Inventory open = player.getOpenInventory();
			if (open == null) {
				System.out.println("no inventory is open");
				return;
			}
			InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(w[1]));
			server.getPluginManager().callEvent(click);
			System.out.println(click.isCancelled() ? "(click cancelled)" : "(click)");
		} else if (w[0].equals("money")) {
			Economy economy = server.getServicesManager().load(Economy.class);
			economy.depositPlayer(player, Double.parseDouble(w[1]));
			System.out.println("balance: " + economy.getBalance(player));
		} else if (w[0].equals("tp")) {
			player.teleport(place(w).getLocation());
		} else if (w[0].equals("join")) {
			String[] j = line.split(" +");
			server.join(j[1], false, new Location(world, Integer.parseInt(j[2]), Integer.parseInt(j[3]), Integer.parseInt(j[4])));
		} else if (w[0].equals("look")) {
			String[] b = line.split(" +");
			int[] c = new int[6];
			for (int i = 0; i < 6; i++) {
				c[i] = Integer.parseInt(b[i + 1]);
			}
			for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
				for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
					for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
						if (world.getBlockAt(x, y, z).getType() != Material.AIR) {
							System.out.println(x + " " + y + " " + z + " " + world.getBlockAt(x, y, z).getType());
						}
					}
				}
			}
			System.out.println("(look done)");
		} else if (w[0].equals("inventory")) {
			print("open", player.getOpenInventory());
			print("own", player.getInventory());
		} else if (w[0].equals("where")) {
			System.out.println(player.getLocation());
		} else if (!line.isEmpty()) {
			System.out.println("? unknown action; see README");
		}
	}

	private Block place(String[] w) {
		return player.getWorld().getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}

	private static void print(String which, Inventory inv) {
		System.out.println(which + ": " + (inv == null ? "none" : inv.getName()));
		ItemStack[] items = inv == null ? new ItemStack[0] : inv.getContents();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				String name = items[i].getItemMeta().getDisplayName();
				System.out.println("  " + i + ": " + items[i].getType() + " x" + items[i].getAmount() + (name == null ? "" : " \"" + ChatColor.stripColor(name) + "\""));
			}
		}
	}
}
