/*
 * Holds the deferred enchantment register under the mod id and its one entry, amethyst_touch,
 * whose supplier builds an AmethystTouchEnchantment for the main hand. The supplier runs only once
 * Forge fires the register event after REGISTRY is on the mod bus; calling get on AMETHYST_TOUCH
 * before then throws.
 */
package net.mcreator.amethysttouch.init;

import net.mcreator.amethysttouch.AmethysttouchMod;
import net.mcreator.amethysttouch.enchantment.AmethystTouchEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AmethysttouchModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, AmethysttouchMod.MODID);
	public static final RegistryObject<Enchantment> AMETHYST_TOUCH = REGISTRY.register("amethyst_touch", () -> new AmethystTouchEnchantment(EquipmentSlot.MAINHAND));
}
