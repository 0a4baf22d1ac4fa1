// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

public class BlockEntityWithoutLevelRenderer {
	private final BlockEntityRenderDispatcher dispatcher;

	public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void render(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers,
			int light, int overlay) {
		// Only shulker box items are handled, each with a new block entity per call; the game
		// reuses one per colour.
		if (stack.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof ShulkerBoxBlock block) {
			dispatcher.m_112272_(new ShulkerBoxBlockEntity(block.getColor(), new BlockPos(0, 0, 0), block.m_49966_()),
					pose, buffers, light, overlay);
		}
	}
}
