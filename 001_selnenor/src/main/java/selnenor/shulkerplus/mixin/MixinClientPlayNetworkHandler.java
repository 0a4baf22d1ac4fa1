/*
 * Hooks the client packet listener for this mod's client-side commands. sendChatCommand first
 * offers the text to ModCommands.consume and, when that returns true, skips the original method
 * body. After each command-tree packet is handled, ModCommands.register adds the mod's commands to
 * the dispatcher in f_104899_ with the ALL selection and false.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.brigadier.CommandDispatcher;

import selnenor.shulkerplus.init.ModCommands;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.protocol.game.ClientboundCommandsPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class MixinClientPlayNetworkHandler {

    @Shadow private CommandDispatcher<SharedSuggestionProvider> f_104899_;

    @Inject(method = "sendChatCommand", at = @At("HEAD"), cancellable = true)
	private void onSendChatCommand(String content, CallbackInfo ci) {
        if (ModCommands.consume(content)) {
            ci.cancel();
        }
    }

    @Inject(method = "onCommandTree", at = @At("RETURN"))
    private void onCommandTree(ClientboundCommandsPacket packet, CallbackInfo ci) {
        // The raw cast drops the SharedSuggestionProvider type argument so the dispatcher can be
        // passed to register.
        ModCommands.register((CommandDispatcher) this.f_104899_, Commands.CommandSelection.ALL, false);
    }

}
