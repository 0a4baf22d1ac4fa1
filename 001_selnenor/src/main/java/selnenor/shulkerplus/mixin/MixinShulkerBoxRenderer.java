package selnenor.shulkerplus.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import selnenor.shulkerplus.IShulkerDisplay;
import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.ShulkerBoxRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShulkerBoxRenderer.class)
public class MixinShulkerBoxRenderer {

	/**
	 * Draws the Display smaller, just above the middle of the box: flat, as an icon, in the GUI
	 * when the client config asks for it, else as in an item frame.
	 */
	@Inject(method = "render", at = @At("RETURN"))
	private void render(ShulkerBoxBlockEntity entity, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay, CallbackInfo ci) {
		IShulkerDisplay shulker = IShulkerDisplay.of(entity);
		shulker.getDisplay().ifPresent(display -> {
			boolean flat = shulker.getMode().orElse(null) == ItemDisplayContext.GUI && ModConfigs.CLIENT.isFlatGuiRender();

			matrices.m_85836_();
			matrices.m_85837_(0.5, 0.6, 0.5);
			matrices.m_85841_(0.5f, 0.5f, 0.5f);
			Minecraft.m_91087_().m_91291_().m_269128_(display, flat ? ItemDisplayContext.GUI : ItemDisplayContext.FIXED, light, overlay, matrices, vertexConsumers, entity.m_58904_(), 0);
			matrices.m_85849_();
		});
	}
}
