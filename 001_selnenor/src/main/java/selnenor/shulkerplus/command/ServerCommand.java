/*
 * Adds the "server" branch under the shared root command. It is gated by a requirement predicate,
 * and it offers "worldDyeing" to set or report that flag and "reload" to reload configs. It has
 * the same structure as the client branch but reads and writes ModConfigs.SERVER, and it passes
 * true rather than false as the second argument when sending messages.
 */
package selnenor.shulkerplus.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import selnenor.shulkerplus.init.ModConfigs;

import java.io.IOException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ServerCommand extends Command {
    @Override
    public boolean isDedicatedServerOnly() {
        // False means ModCommands registers this branch whatever the environment is, not only for
        // a dedicated server.
        return false;
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder, CommandDispatcher<CommandSourceStack> dispatcher) {
        // requires applies to the whole "server" subtree. A source that fails the check, called
        // with 4, cannot use "worldDyeing" or "reload" here.
        builder.then(
                Commands.m_82127_("server")
                        .requires(s -> s.m_6761_(4))
                        .then(Commands.m_82127_("worldDyeing")
                                .executes(this::onWorldDyeing)
                                .then(Commands.m_82129_("flag", BoolArgumentType.bool())
                                        .executes(this::onWorldDyeing)))
                        .then(Commands.m_82127_("reload")
                                .executes(this::onReload))
        );
    }

    private int onWorldDyeing(CommandContext<CommandSourceStack> ctx) {
        try {
            // A missing "flag" argument makes getBool throw IllegalArgumentException, which is
            // caught below to only report the current value.
            boolean flag = BoolArgumentType.getBool(ctx, "flag");
            ModConfigs.SERVER.setWorldDyeing(flag);
            // Persisted right after the setter. An IOException here skips the confirmation and is
            // rethrown wrapped in a RuntimeException.
            ModConfigs.SERVER.write();

            ctx.getSource().m_288197_(
                    () -> Component.m_237113_("")
                            .m_7220_(Component.m_237113_("Set ").m_130940_(ChatFormatting.GRAY))
                            .m_7220_(Component.m_237113_("worldDyeing"))
                            .m_7220_(Component.m_237113_(" to ").m_130940_(ChatFormatting.GRAY))
                            .m_7220_(Component.m_237113_(String.valueOf(flag))
                                    .m_130940_(flag ? ChatFormatting.GREEN : ChatFormatting.RED))
                            .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.GRAY)),
                    false
            );
        } catch (IllegalArgumentException e) {
            // Report-only path that leaves the setting unchanged; for example, a bare
            // "worldDyeing" while it is false prints a red "false".
            boolean flag = ModConfigs.SERVER.isWorldDyeing();

            ctx.getSource().m_288197_(
                    () -> Component.m_237113_("")
                            .m_7220_(Component.m_237113_("Setting ").m_130940_(ChatFormatting.GRAY))
                            .m_7220_(Component.m_237113_("worldDyeing"))
                            .m_7220_(Component.m_237113_(" is ").m_130940_(ChatFormatting.GRAY))
                            .m_7220_(Component.m_237113_(String.valueOf(flag))
                                    .m_130940_(flag ? ChatFormatting.GREEN : ChatFormatting.RED))
                            .m_7220_(Component.m_237113_(".").m_130940_(ChatFormatting.GRAY)),
                    false
            );
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Returns 0 after both setting and reporting.
        return 0;
    }

    private int onReload(CommandContext<CommandSourceStack> ctx) {
        try {
            // Because e is rethrown in a method without a throws clause, this call can only fail
            // with unchecked exceptions.
            ModConfigs.register();
            ctx.getSource().m_288197_(
                    () -> Component.m_237113_("Reloaded configs successfully.")
                            .m_130940_(ChatFormatting.GRAY),
                    true
            );
            return 1;
        } catch (Exception e) {
            ctx.getSource().m_288197_(
                    () -> Component.m_237113_("Failed to reload configs.")
                            .m_130940_(ChatFormatting.GRAY),
                    true
            );
            // The failure message goes out first, then the original exception continues to
            // brigadier.
            throw e;
        }
    }
}
