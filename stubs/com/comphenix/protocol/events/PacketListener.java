// Stand-in for ProtocolLib's PacketListener.
package com.comphenix.protocol.events;

public interface PacketListener {
}
