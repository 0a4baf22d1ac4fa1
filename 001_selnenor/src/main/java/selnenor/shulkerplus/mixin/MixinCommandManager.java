/*
 * After each Commands instance is constructed, registers this mod's commands on its dispatcher
 * f_82090_. It passes the selection the instance was built with and true, where the client packet
 * hook passes ALL and false.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.brigadier.CommandDispatcher;

import selnenor.shulkerplus.init.ModCommands;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Commands.class)
public class MixinCommandManager {

	@Shadow @Final private CommandDispatcher<CommandSourceStack> f_82090_;

	@Inject(method = "<init>", at = @At("RETURN"))
	public void init(Commands.CommandSelection environment, CommandBuildContext commandRegistryAccess, CallbackInfo ci) {
		// Running at RETURN means the constructor has already assigned f_82090_.
		ModCommands.register(this.f_82090_, environment, true);
	}

}
