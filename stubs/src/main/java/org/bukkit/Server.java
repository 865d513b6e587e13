// Bukkit API stand-in: the server is its own world, plugin manager and scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;

public class Server extends World {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, long[]> tasks = new HashMap<>(); // task: next tick, period
	private long ticks;

	public List<World> getWorlds() { return List.of(this); }
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	/**
	 * Returns nothing, where Bukkit returns the scheduled task.
	 */
	public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] {ticks + delay, period}); }

	public void tick() {
		tasks.forEach((task, due) -> {
			if (due[0] == ticks) {
				due[0] += due[1];
				task.run();
			}
		});
		ticks++;
	}

	public void spawn(Entity entity) throws ReflectiveOperationException {
		entities.add(entity);
		Object event = entity instanceof Player player ? new PlayerJoinEvent(player) : new EntitySpawnEvent(entity);
		for (Listener listener : listeners) {
			// Only public handlers are found; Bukkit also calls non-public handlers declared on
			// the listener class.
			for (var method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
