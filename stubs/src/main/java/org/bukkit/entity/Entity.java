// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * Name and visibility only sit in fields here, unlike Bukkit, which shows the name in game.
 */
public class Entity {
	private String name;
	private boolean visible;

	public String getCustomName() { return name; }
	public void setCustomName(String customName) { name = customName; }
	public boolean isCustomNameVisible() { return visible; }
	public void setCustomNameVisible(boolean customNameVisible) { visible = customNameVisible; }
}
