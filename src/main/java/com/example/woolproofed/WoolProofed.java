/*
 * Bukkit plugin that uses ProtocolLib to intercept outgoing sound packets and cancel them for a
 * player when a wool block lies on the straight line between the sound's position and that
 * player's eye location. onEnable fills the shared static wool set, obtains the protocol manager
 * and then registers two listeners, one for named sound effects and one for world events. Each
 * listener turns its packet into a Location and asks hasWoolBetween, which samples blocks along
 * the segment in half-block steps. Any exception while handling a packet lets the packet through
 * unchanged.
 */
package com.example.woolproofed;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.BlockPosition;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class WoolProofed extends JavaPlugin {
    
    private ProtocolManager protocolManager;
    private static final double RAY_STEP_SIZE = 0.5; // Raycasting-Schrittgröße
    /**
     * Static and shared by both listeners; a repeated onEnable adds the same materials again,
     * which the HashSet ignores as duplicates.
     */
    private static final Set<Material> WOOL_MATERIALS = new HashSet<>();
    
    @Override
    public void onEnable() {
        // Wolle-Materialien initialisieren
        initializeWoolMaterials();
        
        // Must be assigned before registerPacketListeners runs, because that method calls
        // addPacketListener on this field.
        protocolManager = ProtocolLibrary.getProtocolManager();
        
        // Packet Listener registrieren
        registerPacketListeners();
        
        getLogger().info("WoolProofed Plugin aktiviert - Sounds werden durch Wolle gedämpft!");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("WoolProofed Plugin deaktiviert!");
    }
    
    private void initializeWoolMaterials() {
        // Alle Wollfarben hinzufügen
        WOOL_MATERIALS.add(Material.WHITE_WOOL);
        WOOL_MATERIALS.add(Material.ORANGE_WOOL);
        WOOL_MATERIALS.add(Material.MAGENTA_WOOL);
        WOOL_MATERIALS.add(Material.LIGHT_BLUE_WOOL);
        WOOL_MATERIALS.add(Material.YELLOW_WOOL);
        WOOL_MATERIALS.add(Material.LIME_WOOL);
        WOOL_MATERIALS.add(Material.PINK_WOOL);
        WOOL_MATERIALS.add(Material.GRAY_WOOL);
        WOOL_MATERIALS.add(Material.LIGHT_GRAY_WOOL);
        WOOL_MATERIALS.add(Material.CYAN_WOOL);
        WOOL_MATERIALS.add(Material.PURPLE_WOOL);
        WOOL_MATERIALS.add(Material.BLUE_WOOL);
        WOOL_MATERIALS.add(Material.BROWN_WOOL);
        WOOL_MATERIALS.add(Material.GREEN_WOOL);
        WOOL_MATERIALS.add(Material.RED_WOOL);
        WOOL_MATERIALS.add(Material.BLACK_WOOL);
    }
    
    private void registerPacketListeners() {
        // Listener für Named Sound Effect packets
        protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.HIGHEST, 
            PacketType.Play.Server.NAMED_SOUND_EFFECT) {
            
            @Override
            public void onPacketSending(PacketEvent event) {
                try {
                    Player player = event.getPlayer();
                    
                    // Sound-Position aus dem Paket extrahieren
                    int x = event.getPacket().getIntegers().read(0);
                    int y = event.getPacket().getIntegers().read(1);
                    int z = event.getPacket().getIntegers().read(2);
                    
                    // The packet integers are divided by 8.0, so a raw value of 804 becomes the
                    // coordinate 100.5.
                    Location soundLocation = new Location(player.getWorld(), x / 8.0, y / 8.0, z / 8.0);
                    Location playerLocation = player.getEyeLocation();
                    
                    // Prüfen ob Wolle zwischen Sound und Spieler ist
                    if (hasWoolBetween(soundLocation, playerLocation)) {
                        // Cancellation only affects the player this send event belongs to; other
                        // recipients get their own event and their own check.
                        event.setCancelled(true);
                    }
                } catch (Exception e) {
                    // Fehler beim Verarbeiten - Sound normal durchlassen
                }
            }
        });
        
        // Listener für World Event packets
        protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.HIGHEST,
            PacketType.Play.Server.WORLD_EVENT) {
            
            @Override
            public void onPacketSending(PacketEvent event) {
                try {
                    Player player = event.getPlayer();
                    
                    // Block-Position für Sound-Quelle aus BlockPosition Modifier lesen
                    BlockPosition blockPos = 
                        event.getPacket().getBlockPositionModifier().read(0);
                    
                    if (blockPos != null) {
                        // Adding 0.5 starts the ray at the block centre, so block (10, 64, -3)
                        // becomes (10.5, 64.5, -2.5).
                        Location soundLocation = new Location(player.getWorld(), 
                            blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5);
                        Location playerLocation = player.getEyeLocation();
                        
                        // Prüfen ob Wolle zwischen Sound und Spieler ist
                        if (hasWoolBetween(soundLocation, playerLocation)) {
                            event.setCancelled(true);
                        }
                    }
                } catch (Exception e) {
                    // Fehler beim Verarbeiten - Sound normal durchlassen
                }
            }
        });
    }
    
    /**
     * Returns true as soon as any sampled point from source towards target lies in a wool block;
     * null locations, different worlds and near-zero distances all count as no wool.
     */
    private boolean hasWoolBetween(Location source, Location target) {
        if (source == null || target == null) {
            return false;
        }
        
        // Sicherstellen, dass beide Locations in derselben Welt sind
        if (!source.getWorld().equals(target.getWorld())) {
            // A sound in another world is never muffled.
            return false;
        }
        
        Vector direction = target.toVector().subtract(source.toVector());
        double distance = direction.length();
        
        // Bei sehr kleiner Distanz wird nicht geprüft
        if (distance < 0.1) {
            // Below 0.1 blocks the direction could not be normalized meaningfully, so nothing is
            // checked.
            return false; // Sound direkt am Spieler - nicht dämpfen
        }
        
        // After normalizing, each step moves exactly RAY_STEP_SIZE blocks, which keeps
        // traveledDistance equal to the real distance covered.
        direction.normalize();
        
        // Raycasting von Source nach Target
        Location current = source.clone();
        double traveledDistance = 0;
        
        // The source block itself is sampled first, so a sound at a wool block's position is
        // always muffled. A distance of 2.2 samples at 0, 0.5, 1.0, 1.5 and 2.0, so the point at
        // the target is not checked.
        while (traveledDistance < distance) {
            Block block = current.getBlock();
            
            // Prüfen ob Block Wolle ist
            if (WOOL_MATERIALS.contains(block.getType())) {
                return true;
            }
            
            // Schritt vorwärts
            current.add(direction.clone().multiply(RAY_STEP_SIZE));
            traveledDistance += RAY_STEP_SIZE;
        }
        
        // No sample hit wool, so the sound is sent normally.
        return false;
    }
}
