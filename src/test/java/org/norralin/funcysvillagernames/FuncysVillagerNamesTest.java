/*
 * Drives the plugin through the Server classes used here: each test gets a fresh folder, spawns
 * one unnamed and one titled villager, then enables the plugin so it must handle villagers that
 * already exist. Messages from the command sender and from the player client both land in said, so
 * its size counts replies and greetings.
 */
package org.norralin.funcysvillagernames;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.junit.*;

public class FuncysVillagerNamesTest {
    /**
     * A random folder keeps runs from sharing config files.
     */
    private final File root = new File("target/test-" + UUID.randomUUID());
    private final Server server = new Server();
    private final FuncysVillagerNames plugin = new FuncysVillagerNames();
    private final List<String> said = new ArrayList<>();
    private Villager unnamed, titled;

    private Villager spawn(String name) throws Exception {
        Villager villager = new Villager();
        villager.setCustomName(name);
        server.spawn(villager);
        return villager;
    }

    @Before
    public void enable() throws Exception {
        unnamed = spawn(null);
        titled = spawn("Bob the Smith");
        // Turns off bStats' relocation check, which would otherwise throw.
        System.setProperty("bstats.relocatecheck", "false");
        plugin.init(server, new File(root, "plugin"));
        plugin.onEnable();
    }

    private String reloadThenSpawn(String names) throws Exception {
        Files.writeString(new File(root, "plugin/config.yml").toPath(), "villager-names: " + names);
        assertTrue(plugin.onCommand(said::add, new Command("funcysVillagerNamesReload"), "", null));
        return spawn(null).getCustomName();
    }

    @Test
    public void namesVillagersOnEnableSpawnAndTick() throws Exception {
        assertTrue(unnamed.isCustomNameVisible() && titled.getCustomName().equals("Bob"));
        assertTrue(spawn("").isCustomNameVisible() && spawn("Cy").getCustomName().equals("Cy"));
        unnamed.setCustomName(null);
        // The Server's first tick runs only timers registered with zero delay.
        server.tick();
        assertTrue(unnamed.getCustomName() != null && new File(root, "bStats/config.yml").exists());
    }

    @Test
    public void reloadReadsTheNewListAndFallsBackWhenEmpty() throws Exception {
        // The &6 code is turned into its section-sign form.
        assertEquals("\u00a76Dee", reloadThenSpawn("['&6Dee']"));
        assertTrue("Joe John Steve Alice Bob Tom Sarah Milo Zara".contains(reloadThenSpawn("[]")));
        // One reply per reload.
        assertEquals(2, said.size());
    }

    @Test
    public void greetsOnlyJdoe() throws Exception {
        // A null client makes sendMessage throw, so greeting alex would fail the test.
        server.spawn(new Player("alex", null)); // a greeting would throw here
        server.spawn(new Player("JDoe", said::add));
        assertEquals(1, said.size());
    }
}
