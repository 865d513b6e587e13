// Does the server's part: enables the plugin that plugin.yml names, then takes these calls.
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
Map<?, ?> yml = new org.yaml.snakeyaml.Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
Server server = new Server();
JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
plugin.init(server, new File("plugins", (String) yml.get("name")));
plugin.onEnable();
void spawn(String name) throws Exception { Villager v = new Villager(); v.setCustomName(name); server.spawn(v); }
void join(String name) throws Exception { server.spawn(new Player(name, System.out::println)); }
void tick(int n) { for (int i = 0; i < n; i++) server.tick(); }
void list() { server.getEntitiesByClass(Villager.class).forEach(v -> System.out.println(v.getCustomName())); }
void command(String name) { if (!plugin.onCommand(System.out::println, new Command(name), name, null)) System.out.println("Unknown command: " + name); }
