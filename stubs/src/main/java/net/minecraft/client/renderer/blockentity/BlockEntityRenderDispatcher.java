// Stand-in for Minecraft's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

public class BlockEntityRenderDispatcher {
	private final ShulkerBoxRenderer shulkerBoxRenderer = new ShulkerBoxRenderer();

	/**
	 * Only shulker boxes render here; the game renders any type with a registered renderer.
	 */
	public boolean m_112272_(BlockEntity entity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		if (entity instanceof ShulkerBoxBlockEntity shulker) {
			shulkerBoxRenderer.render(shulker, 0, pose, buffers, light, overlay);
			return true;
		}
		return false;
	}
}
