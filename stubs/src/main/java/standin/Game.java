// Stand-in for the game host: starts the mods, the server and the client; each typed line is a chat command.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

public class Game {
	public static ClientPacketListener start(String... mods) throws ReflectiveOperationException {
		for (String mod : mods) {
			// Only calls each named class's no-argument constructor, where Forge's loader finds
			// @Mod classes itself.
			Class.forName(mod).getConstructor().newInstance();
		}
		ClientPacketListener connection = new ClientPacketListener(new Commands(Commands.CommandSelection.INTEGRATED, null));
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(connection, "Player");
		connection.onCommandTree(new ClientboundCommandsPacket());
		return connection;
	}

	public static void main(String[] args) throws Exception {
		ClientPacketListener connection = start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			connection.sendChatCommand(line.startsWith("/") ? line.substring(1) : line);
		}
	}
}
