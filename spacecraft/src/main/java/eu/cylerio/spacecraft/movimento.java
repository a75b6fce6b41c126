/*
 * Every 1200 ticks, starting after one tick, each orbiting satellite whose owner is online shifts
 * 10 blocks along X through SistemaWorldEdit.muoviX.
 */
package eu.cylerio.spacecraft;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Class to move orbiting satellite
 */
public class movimento {


	@SuppressWarnings("deprecation")
	public static void muovi() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {
			public void run() {
				Set<String> cs = ConfigInterface.list();
				if (cs != null) {
					for (String nome : cs) {
						String owner = ConfigInterface.getOwner(nome);
						Player p = Bukkit.getPlayer(owner);
						// A status of "vero" marks a satellite in orbit, and satellites of offline
						// owners stay put.
						if (p != null && p.isOnline() && ConfigInterface.getStatus(nome).equals("vero")) {
							SistemaWorldEdit.muoviX(p, nome, 10);
						}
					}
				}
			}
		}, 1L, 1200L);
	}
}
