/*
 * Constructs the mod and looks the enchantment up in the Forge registry by its id right
 * afterwards. It then checks the enchantment's rules: m_6591_ is true, it is refused at the
 * enchanting table for Items.f_42523_ but allowed for a plain new item, and it is incompatible
 * with Enchantments.f_44985_ and with itself but compatible with a fresh BREAKABLE enchantment.
 */
package net.mcreator.amethysttouch;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.amethysttouch.enchantment.AmethystTouchEnchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class AmethysttouchModTest {
	@Test
	void constructingTheModRegistersTheEnchantmentWithItsRules() {
		new AmethysttouchMod();
		Enchantment touch = ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation("amethysttouch", "amethyst_touch"));
		assertInstanceOf(AmethystTouchEnchantment.class, touch);
		assertTrue(touch.m_6591_());
		assertFalse(touch.canApplyAtEnchantingTable(new ItemStack(Items.f_42523_)));
		assertTrue(touch.canApplyAtEnchantingTable(new ItemStack(new Item(new Item.Properties()))));
		assertFalse(touch.isCompatibleWith(Enchantments.f_44985_));
		assertFalse(touch.isCompatibleWith(touch));
		assertTrue(touch.isCompatibleWith(new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE)));
	}
}
