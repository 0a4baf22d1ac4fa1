/*
 * After ShulkerBoxBlock computes its drops, copies the "Display" entry from the broken block
 * entity's saved tag into the BlockEntityTag of each returned stack. That way the value written by
 * the anvil or by the block entity travels with the dropped item.
 */
package selnenor.shulkerplus.mixin;

import java.util.List;

import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShulkerBoxBlock.class)
public class MixinShulkerBoxBlock {

    @Inject(method = "getDroppedStacks", at = @At("RETURN"))
    public void getDroppedStacks(BlockState state, LootParams.Builder builder, CallbackInfoReturnable<List<ItemStack>> ci) {
		BlockEntity blockEntity = builder.m_287159_(LootContextParams.f_81462_);

		// The instanceof test also fails on null, so with any other entity or none the drops stay
		// exactly as computed.
		if (blockEntity instanceof ShulkerBoxBlockEntity shulker) {
			// Stacks are changed in place inside the returned list, so the caller receives the
			// same list with the entry added.
			for (ItemStack stack : ci.getReturnValue()) {
				Tag display = shulker.m_187482_().m_128423_("Display");
				if (display != null) {
					stack.m_41698_("BlockEntityTag").m_128365_("Display", display);
				}
			}
		}
    }
}
