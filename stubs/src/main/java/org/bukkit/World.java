// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
	final List<Entity> entities = new ArrayList<>();

	/**
	 * Filters only this stub's own list, unlike Bukkit, which searches the world's loaded
	 * entities.
	 */
	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> type) {
		return entities.stream().filter(type::isInstance).map(type::cast).toList();
	}
}
