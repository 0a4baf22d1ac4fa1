/*
 * Puts the mod's deferred enchantment register on the mod event bus when the mod is constructed,
 * so its entries are created when Forge builds registries.
 */
package net.mcreator.amethysttouch;

import net.mcreator.amethysttouch.init.AmethysttouchModEnchantments;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("amethysttouch")
public class AmethysttouchMod {
	public static final String MODID = "amethysttouch";

	public AmethysttouchMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AmethysttouchModEnchantments.REGISTRY.register(bus);
	}
}
