/*
 * Base for the mod's command groups. register creates a fresh root literal "shulkerplus", lets the
 * subclass attach its children through build, then registers that root with the dispatcher. build
 * must only add children, because registration happens right after it returns.
 */
package selnenor.shulkerplus.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public abstract class Command {

    public abstract boolean isDedicatedServerOnly();

    public abstract void build(LiteralArgumentBuilder<CommandSourceStack> builder,
                               CommandDispatcher<CommandSourceStack> dispatcher);

    /**
     * Each call builds a new root, so the client and server subclasses both register "shulkerplus"
     * separately; each passes only its own branch to the dispatcher.
     */
    public void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> builder = Commands.m_82127_("shulkerplus");
        build(builder, dispatcher);
        dispatcher.register(builder);
    }
}
