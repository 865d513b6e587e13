/*
 * Plugin entry point: on enable it writes the bundled default config if absent, builds the
 * listener (which loads names and starts its timer), registers it for events, names villagers
 * already loaded, and starts bStats metrics. A reload command then rereads the config into that
 * same listener.
 */
package org.norralin.funcysvillagernames;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bstats.bukkit.Metrics;

public final class FuncysVillagerNames extends JavaPlugin {

    /**
     * Kept so the reload command reaches the same listener instance that is registered and whose
     * timer is running.
     */
    private VillagerNameListener villagerNameListener;

    @Override
    public void onEnable() {

        // Must run before the listener is built, because its constructor reads villager-names from
        // this config.
        saveDefaultConfig();

        // Plugin startup
        System.out.println("\n# =====================================================\n" +
                "# jdoe's Villager Names\n" +
                "# by: jdoe\n" +
                "# Join the discord: https://invite.example/community\n" +
                "# Donation: https://donate.example/jdoe\n" +
                "# =====================================================");

        // Register event listener
        villagerNameListener = new VillagerNameListener(this);
        getServer().getPluginManager().registerEvents(villagerNameListener, this);

        // Name all existing villagers on plugin enable
        villagerNameListener.nameExistingVillagers();

        // stats
        int pluginId = 24576;
        new Metrics(this, pluginId);
    }

    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other command name returns false, which Bukkit treats as a usage error.
        if (command.getName().equalsIgnoreCase("funcysVillagerNamesReload")) {
            reloadConfig();
            sender.sendMessage("[jdoe's villager names] Config has been reloaded!");
            // reloadConfig must come first so loadNames reads the new list; new names only apply
            // to villagers named from now on, while existing names are kept and only trimmed.
            villagerNameListener.loadNames();
            villagerNameListener.updateAllVillagersNames();
            return true;
        }
        return false;
    }
}
