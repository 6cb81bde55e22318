// Stand-in for a Minecraft server: enables the plugin that plugin.yml names and sends it sounds.
import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        // Only main is read, while a Bukkit server also needs name and version in plugin.yml
        // before it loads a plugin.
        String yml = new String(ExampleServer.class.getResourceAsStream("/plugin.yml").readAllBytes());
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main:\\s*")[1].split("\\s")[0])
            .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        World world = World.create();
        world.setType(5, 64, 0, Material.WHITE_WOOL);
        Player[] players = {() -> new Location(world, 10.5, 64.5, 0.5), () -> new Location(world, 0.5, 64.5, 10.5)};
        PacketContainer sound = new PacketContainer(PacketType.Play.Server.NAMED_SOUND_EFFECT);
        sound.getIntegers().write(0, 4).write(1, 516).write(2, 4);
        PacketContainer event = new PacketContainer(PacketType.Play.Server.WORLD_EVENT);
        event.getBlockPositionModifier().write(0, new BlockPosition(0, 64, 0));
        for (int i = 0; i < players.length; i++) {
            System.out.println((i == 0 ? "Behind the wool" : "In the open") + ", named sound heard: "
                + ProtocolLibrary.getProtocolManager().sendServerPacket(players[i], sound) + ", world event heard: "
                + ProtocolLibrary.getProtocolManager().sendServerPacket(players[i], event));
        }
        plugin.onDisable();
    }
}
