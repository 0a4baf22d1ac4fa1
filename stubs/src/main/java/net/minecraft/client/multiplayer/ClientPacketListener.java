// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

public class ClientPacketListener {
	private CommandDispatcher<SharedSuggestionProvider> f_104899_ = new CommandDispatcher<>();
	private final Commands server;
	private final List<PlayerInfo> players = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	public ClientPacketListener(Commands server) {
		this.server = server;
	}

	public CommandDispatcher<SharedSuggestionProvider> m_105146_() {
		return f_104899_;
	}

	public Collection<PlayerInfo> m_105142_() {
		return players;
	}

	public RegistryAccess m_105152_() {
		return registryAccess;
	}

	/**
	 * The packet is ignored and the tree is left empty; the game builds the tree from the packet.
	 */
	public void onCommandTree(ClientboundCommandsPacket packet) {
		f_104899_ = new CommandDispatcher<>();
	}

	/**
	 * Runs the command directly at permission 4, where the game sends it as a packet.
	 */
	public void sendChatCommand(String command) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		server.performCommand(new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), null, 4,
				player.m_6302_(), player.m_7755_(), null, player), command);
	}
}
