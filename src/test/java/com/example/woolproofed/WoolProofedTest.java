/*
 * Drives the WoolProofed plugin through ProtocolLibrary's manager and checks which sound and
 * world-event packets reach two players: one whose eye line to the source crosses wool, and one in
 * the open. hears is true when no listener cancelled the packet for that player, so false means
 * the player was muffled.
 */
package com.example.woolproofed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class WoolProofedTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own world, and blocks a test
     * adds, like the black wool, stay out of the others.
     */
    private final World world = World.create();
    // Sounds come from block 0, 64, 0; a line from its corner, not its centre, would pass under the wool.
    private final Player behindWool = () -> new Location(world, 10.5, 60.5, 0.5);
    /**
     * Its eye line runs straight along z through the stone at 0, 64, 5, so the tests expect stone
     * not to muffle.
     */
    private final Player inTheOpen = () -> new Location(world, 0.5, 64.5, 10.5);
    private final PacketContainer sound = new PacketContainer(PacketType.Play.Server.NAMED_SOUND_EFFECT);
    private final PacketContainer event = new PacketContainer(PacketType.Play.Server.WORLD_EVENT);

    {
        world.setType(1, 64, 0, Material.WHITE_WOOL);
        world.setType(0, 64, 5, Material.STONE);
        sound.getIntegers().write(0, 4).write(1, 516).write(2, 4);
        event.getBlockPositionModifier().write(0, new BlockPosition(0, 64, 0));
    }

    @BeforeClass
    public static void enable() {
        // Runs once for the class, because ProtocolManager keeps listeners in one static list
        // shared by every test.
        new WoolProofed().onEnable();
    }

    private static boolean hears(Player player, PacketContainer packet) {
        return ProtocolLibrary.getProtocolManager().sendServerPacket(player, packet);
    }

    @Test
    public void namedSoundIsCancelledForThePlayerBehindWoolAlone() {
        assertFalse(hears(behindWool, sound));
        assertTrue(hears(inTheOpen, sound));
    }

    @Test
    public void worldEventIsTracedFromTheBlocksCentre() {
        assertFalse(hears(behindWool, event));
        assertTrue(hears(inTheOpen, event));
    }

    @Test
    public void woolAtTheSoundMufflesUnlessTheEyesAreThere() {
        // Wool in the sound's own block muffles even the open line, yet an eye inside that same
        // block still hears.
        world.setType(0, 64, 0, Material.BLACK_WOOL);
        assertFalse(hears(inTheOpen, sound));
        assertTrue(hears(() -> new Location(world, 0.55, 64.5, 0.5), sound));
    }

    @Test
    public void soundsWithoutAPositionGoThrough() {
        assertTrue(hears(behindWool, new PacketContainer(PacketType.Play.Server.NAMED_SOUND_EFFECT)));
        assertTrue(hears(behindWool, new PacketContainer(PacketType.Play.Server.WORLD_EVENT)));
    }
}
