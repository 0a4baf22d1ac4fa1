// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.Collection;
import java.util.function.Supplier;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
	private final CommandSource source;
	private final int permissionLevel;
	private final MinecraftServer server;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, Level level, int permissionLevel,
			String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.source = source;
		this.permissionLevel = permissionLevel;
		this.server = server;
	}

	/**
	 * Always messages the source and ignores informAdmins; the game first checks whether the
	 * source accepts success output.
	 */
	public void m_288197_(Supplier<Component> message, boolean informAdmins) {
		source.m_213846_(message.get());
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Collection<String> m_5982_() {
		return server.playerNames;
	}

	public RegistryAccess m_5894_() {
		return server.registryAccess;
	}
}
