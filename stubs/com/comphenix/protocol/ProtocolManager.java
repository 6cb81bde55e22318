// Stand-in for ProtocolLib's ProtocolManager: hands each packet sent to its type's listeners.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public interface ProtocolManager {
    List<PacketAdapter> LISTENERS = new ArrayList<>();

    default void addPacketListener(PacketListener listener) {
        LISTENERS.add((PacketAdapter) listener);
    }

    /**
     * ProtocolLib's version returns nothing and sends the packet, while here it only reports
     * whether no listener cancelled.
     */
    default boolean sendServerPacket(Player player, PacketContainer packet) {
        PacketEvent event = new PacketEvent(player, packet);
        for (PacketAdapter listener : LISTENERS) {
            if (listener.types.contains(packet.type)) {
                listener.onPacketSending(event);
            }
        }
        return !event.isCancelled();
    }
}
