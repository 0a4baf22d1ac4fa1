/*
 * Registers one of the two command groups with a dispatcher and keeps the created instance in a
 * static field. Separately, consume lets the client run any command beginning "shulkerplus client"
 * locally. It does this through the player's dispatcher and a FakeCommandSource, and reports
 * whether the command was handled there so the caller can decide whether to pass it on.
 */
package selnenor.shulkerplus.init;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import selnenor.shulkerplus.command.ClientCommand;
import selnenor.shulkerplus.command.Command;
import selnenor.shulkerplus.command.ServerCommand;
import selnenor.shulkerplus.command.source.FakeCommandSource;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class ModCommands {
    /**
     * Set only by register with server false; stays null until that happens.
     */
    public static ClientCommand CLIENT;
    /**
     * Set only by register with server true; each such call replaces the previous instance.
     */
    public static ServerCommand SERVER;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher,
                                Commands.CommandSelection environment,
                                boolean server) {
        // One call handles one side. Registering both groups takes two calls, one with server true
        // and one with false.
        if (server) {
            SERVER = register(ServerCommand::new, dispatcher, environment);
        } else {
            CLIENT = register(ClientCommand::new, dispatcher, environment);
        }
    }

    /**
     * Creates the command and returns it even when it is not registered. Since both commands
     * return false from isDedicatedServerOnly, the condition below is true and they are always
     * registered.
     */
    private static <T extends Command> T register(Supplier<T> supplier,
                                                  CommandDispatcher<CommandSourceStack> dispatcher,
                                                  Commands.CommandSelection environment) {
        T command = supplier.get();
        if (!command.isDedicatedServerOnly() || environment == Commands.CommandSelection.DEDICATED) {
            command.register(dispatcher);
        }
        return command;
    }

    /**
     * @return true if consumed
     */
    public static boolean consume(String command) {
        // Plain prefix test: "shulkerplus client reload" passes, "shulkerplus server reload"
        // returns false, and "shulkerplus clientx" also passes this check.
        if (!command.startsWith("shulkerplus client")) {
            return false;
        }

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Without a local player there is no dispatcher or source to use, so the command is left
        // unconsumed.
        if (player == null) return false;

        try {
            // Only a syntax failure is turned into false. A RuntimeException thrown by a handler,
            // such as a failed config write, leaves this method.
            player.f_108617_.m_105146_().execute(command, new FakeCommandSource(player));
        } catch (CommandSyntaxException e) {
            // A syntax error counts as not consumed, so the caller still has the original command
            // string.
            return false;
        }

        return true;
    }
}
