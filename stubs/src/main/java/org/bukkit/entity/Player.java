// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final CommandSender client;

	public Player(String name, CommandSender client) {
		this.name = name;
		this.client = client;
	}

	public String getName() { return name; }
	/**
	 * A null client makes this throw, unlike Bukkit.
	 */
	public void sendMessage(String message) { client.sendMessage(message); }
}
