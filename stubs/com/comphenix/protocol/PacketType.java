// Stand-in for ProtocolLib's PacketType.
package com.comphenix.protocol;

public class PacketType {
    public static class Play {
        public static class Server {
            /**
             * Carries no packet id, unlike ProtocolLib's PacketType.
             */
            public static final PacketType NAMED_SOUND_EFFECT = new PacketType();
            public static final PacketType WORLD_EVENT = new PacketType();
        }
    }
}
