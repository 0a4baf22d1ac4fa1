/*
 * Makes item rendering of shulker boxes draw a block entity loaded with the rendered stack's
 * block-entity data. The head inject on render records the stack and display context for the
 * current thread. The redirect in the same render call then builds a fresh ShulkerBoxBlockEntity
 * from the original's m_59701_, position and state, and loads it from the original's tag merged
 * with the stack's tag. It hands that entity the context through IShulkerDisplay and passes it to
 * the dispatcher in place of the original.
 */
package selnenor.shulkerplus.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import selnenor.shulkerplus.IShulkerDisplay;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntityWithoutLevelRenderer.class)
public abstract class MixinBuiltInModelItemRenderer {

    /**
     * Per-thread storage, so render calls on different threads don't read each other's stack;
     * nothing here clears it, so it keeps the last value set on that thread.
     */
    @Unique
	private ThreadLocal<ItemStack> stack = new ThreadLocal<>();

    @Unique
	private ThreadLocal<ItemDisplayContext> mode = new ThreadLocal<>();

	@Inject(method="render", at=@At("HEAD"))
	private void render(ItemStack stack, ItemDisplayContext mode, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay, CallbackInfo ci) {
		this.stack.set(stack);
		this.mode.set(mode);
	}

	@Redirect(method="render", at=@At(value="INVOKE", target="Lnet/minecraft/client/render/block/entity/BlockEntityRenderDispatcher;renderEntity(Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;II)Z"))
	private boolean render(BlockEntityRenderDispatcher dispatcher, BlockEntity entity, PoseStack matrix, MultiBufferSource vertexConsumerProvider, int light, int overlay) {
		if (entity instanceof ShulkerBoxBlockEntity shulker) {
            CompoundTag nbt = entity.m_187482_();

            // Loading into a new entity rather than the passed one keeps the m_142466_ call from
            // changing the passed entity.
            ShulkerBoxBlockEntity copy = new ShulkerBoxBlockEntity(shulker.m_59701_(), shulker.m_58899_(), shulker.m_58900_());

            if (this.stack.get() != null) {
                @Nullable CompoundTag stackNbt = BlockItem.m_186336_(this.stack.get());
                if (stackNbt != null) {
                    nbt.m_128391_(stackNbt);
                }
            }

            copy.m_142466_(nbt);
            // mode.get() may be null if no head inject ran on this thread, which getMode turns
            // into an empty Optional.
            IShulkerDisplay.of(copy).setMode(mode.get());

            entity = copy;
        }

		// Entities that are not shulker box entities reach the dispatcher unchanged.
		return dispatcher.m_112272_(entity, matrix, vertexConsumerProvider, light, overlay);
	}

}
