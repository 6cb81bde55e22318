// Stand-in for ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import java.util.List;
import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter implements PacketListener {
    public final List<PacketType> types;

    /**
     * Plugin and priority are ignored, unlike in ProtocolLib.
     */
    public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
        this.types = List.of(types);
    }

    public void onPacketSending(PacketEvent event) {
    }
}
