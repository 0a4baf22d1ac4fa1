// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> f_82090_ = new CommandDispatcher<>();

	public Commands(CommandSelection selection, CommandBuildContext context) {
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, BoolArgumentType type) {
		return new ArgumentBuilder<>(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return f_82090_;
	}

	public void performCommand(CommandSourceStack source, String command) {
		try {
			f_82090_.execute(command, source);
		} catch (Exception e) {
			// Failures come back as an ordinary message with the exception text; the game sends
			// them as errors.
			source.m_288197_(() -> Component.m_237113_(e.getMessage()), false);
		}
	}

	public enum CommandSelection {
		ALL, DEDICATED, INTEGRATED
	}
}
