/* Stand-in for the Bukkit API (Minecraft server), not the real one: runs plug-in tasks on the server's ticks. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static final class Task {
		final Runnable run;
		final long period;
		long due;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;
	private int ids;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + Math.max(1, delay), period));
		return ++ids;
	}

	/** One server tick: runs the tasks that are due, in the order they were scheduled; one that throws is logged. */
	public void tick() {
		tick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.due > tick) {
				continue;
			}
			if (task.period > 0) {
				task.due += task.period;
			} else {
				tasks.remove(task);
			}
			try {
				task.run.run();
			} catch (Throwable e) {
				Bukkit.getServer().log("[SEVERE] A task generated an exception: " + e, e);
			}
		}
	}
}
