// Stand-in for Minecraft's ClientboundCommandsPacket.
package net.minecraft.network.protocol.game;

public class ClientboundCommandsPacket {
}
