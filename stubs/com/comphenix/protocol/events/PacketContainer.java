// Stand-in for ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.BlockPosition;

public class PacketContainer {
    public final PacketType type;
    /**
     * Starts empty, while ProtocolLib's container reads and writes a real packet's fields.
     */
    private final StructureModifier<Integer> integers = new StructureModifier<>();
    private final StructureModifier<BlockPosition> blockPositions = new StructureModifier<>();

    public PacketContainer(PacketType type) {
        this.type = type;
    }

    public StructureModifier<Integer> getIntegers() { return integers; }

    public StructureModifier<BlockPosition> getBlockPositionModifier() { return blockPositions; }
}
