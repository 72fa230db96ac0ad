// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks as the host advances ticks. */
public class BukkitScheduler {
	private final Map<Integer, long[]> timing = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private int nextId = 1;
	private long tick;

	/** First run after the delay (at least the next tick), then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		int id = nextId++;
		timing.put(id, new long[] { tick + Math.max(1, delay), Math.max(1, period) });
		tasks.put(id, task);
		return id;
	}

	/** Runs once, on the next tick. */
	public int runTask(JavaPlugin plugin, Runnable task) {
		// Bukkit's runTask returns a BukkitTask, not a task id.
		int id = scheduleSyncRepeatingTask(plugin, task, 1, 1);
		timing.get(id)[1] = 0;
		return id;
	}

	public void cancelTask(int id) {
		timing.remove(id);
		tasks.remove(id);
	}

	public void tick() {
		tick++;
		for (Integer id : new ArrayList<>(tasks.keySet())) {
			long[] when = timing.get(id);
			if (when == null || when[0] > tick) {
				continue;
			}
			Runnable task = tasks.get(id);
			if (when[1] == 0) {
				cancelTask(id);
			} else {
				when[0] += when[1];
			}
			task.run();
		}
	}
}
