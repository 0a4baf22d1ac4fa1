// Stand-in for Minecraft's ShulkerBoxRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

public class ShulkerBoxRenderer {
	/**
	 * The body is empty, unlike the game's renderer, which draws the box model.
	 */
	public void render(ShulkerBoxBlockEntity entity, float partialTick, PoseStack pose, MultiBufferSource buffers,
			int light, int overlay) {
	}
}
