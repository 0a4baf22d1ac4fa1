// Stand-in for Minecraft's ItemRenderer: keeps what it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Only records the stack and context and draws nothing, unlike the game's renderer.
	 */
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
			MultiBufferSource buffers, Level level, int seed) {
		drawn.add(new Drawn(stack, context));
	}

	public record Drawn(ItemStack stack, ItemDisplayContext context) {
	}
}
