/*
 * Gives villagers random names from the configured list: new villagers through the spawn event,
 * and ones already present through a scan of every world that a timer repeats. Both paths skip any
 * villager whose custom name is already set and non-empty, so a name once given is kept. The scan
 * also trims names containing " the " to the part before it. The name list is shared state that
 * loadNames replaces on construction and reload, and the fallback defaults keep it from being
 * empty.
 */
package org.norralin.funcysvillagernames;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class VillagerNameListener implements Listener {

    private final FuncysVillagerNames plugin;
    private final Random random = new Random();
    /**
     * Never empty after loadNames, which is what lets random.nextInt(size) below run without a
     * zero bound.
     */
    private List<String> randomNames;

    public VillagerNameListener(FuncysVillagerNames plugin) {
        this.plugin = plugin;
        // Names must be loaded before the timer starts, because its first run reads randomNames.
        loadNames();
        startRepeatingTask();
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        if (player.getName().equalsIgnoreCase("jdoe")) {
            player.sendMessage(ChatColor.GOLD + "This server is running: " + ChatColor.WHITE + " jdoe's villager names");
        }
    }

    public void loadNames() {
        FileConfiguration config = plugin.getConfig();
        randomNames = config.getStringList("villager-names");

        // getStringList gives an empty list whether the key is missing or empty, so both cases
        // fall back to the nine built-in names.
        if (randomNames.isEmpty()) {
            plugin.getLogger().warning("It seems that the config file is empty, using the plugin's defaults.");
            randomNames = List.of("Joe", "John", "Steve", "Alice", "Bob", "Tom", "Sarah", "Milo", "Zara");
        }

        updateAllVillagersNames();
    }

    // Cut names of the form "<name> the <title>" back to "<name>"
    public void updateAllVillagersNames() {
        plugin.getServer().getWorlds().forEach(world ->
                world.getEntitiesByClass(Villager.class).forEach(villager -> {
                    String currentName = villager.getCustomName();
                    if (currentName != null && currentName.contains(" the ")) {
                        // Everything after the first separator is dropped, e.g. "Milo the Baker"
                        // becomes "Milo" and "Ann the Bold the Brave" becomes "Ann".
                        String baseName = currentName.split(" the ")[0];
                        villager.setCustomName(baseName);
                    }
                })
        );
    }

    @EventHandler
    public void onVillagerSpawn(EntitySpawnEvent event) {
        Entity entity = event.getEntity();

        if (entity instanceof Villager) {
            Villager villager = (Villager) entity;

            // A villager that spawns already carrying a non-empty name keeps it.
            if (villager.getCustomName() == null || villager.getCustomName().isEmpty()) {
                // nextInt returns 0 to size-1, so with the nine defaults an index from 0 to 8 is
                // picked uniformly.
                String randomName = randomNames.get(random.nextInt(randomNames.size()));
                // '&' codes from the config become Minecraft formatting codes, so "&6Milo" shows
                // Milo in gold.
                String coloredName = ChatColor.translateAlternateColorCodes('&', randomName);
                villager.setCustomName(coloredName);
                villager.setCustomNameVisible(true);
            }
        }
    }

    /**
     * Uses the same selection and coloring as the spawn handler, for loaded villagers that were
     * never named, such as those present before the plugin enabled.
     */
    public void nameExistingVillagers() {
        plugin.getServer().getWorlds().forEach(world ->
                world.getEntitiesByClass(Villager.class).forEach(villager -> {
                    if (villager.getCustomName() == null || villager.getCustomName().isEmpty()) {
                        String randomName = randomNames.get(random.nextInt(randomNames.size()));
                        String coloredName = ChatColor.translateAlternateColorCodes('&', randomName);
                        villager.setCustomName(coloredName);
                        villager.setCustomNameVisible(true);
                    }
                })
        );
    }

    public void startRepeatingTask() {
        // A delay of 0 runs the first pass on the next tick; Bukkit runs this timer on the main
        // server thread, where entity changes are allowed.
        plugin.getServer().getScheduler().runTaskTimer(plugin, new Runnable() {
            @Override
            public void run() {
                // Naming runs before trimming, so a configured name that contains " the " is
                // shortened in the same pass.
                nameExistingVillagers();
                updateAllVillagersNames();
            }
        }, 0L, 200L); // Runs every 10 seconds (200 ticks)
    }
}
