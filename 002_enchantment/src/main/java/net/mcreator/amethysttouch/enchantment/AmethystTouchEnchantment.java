/*
 * Defines an enchantment with uncommon rarity in the BREAKABLE category, worn in whatever slots
 * the caller supplies. It rejects pairing with itself and with Enchantments.f_44985_, and it is
 * withheld from the enchanting table for a fixed set of items. The class keeps no state, and its
 * methods do not call each other.
 */
package net.mcreator.amethysttouch.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AmethystTouchEnchantment extends Enchantment {
	/**
	 * The varargs slots go straight to the superclass unchanged, so an empty call passes an empty
	 * array.
	 */
	public AmethystTouchEnchantment(EquipmentSlot... slots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	/**
	 * Returns true only when ench is a different instance and is not Enchantments.f_44985_;
	 * passing this enchantment itself yields false.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return this != ench && !List.of(Enchantments.f_44985_).contains(ench);
	}

	// Not offered at the enchanting table for any of the listed items
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Every call builds fresh ItemStacks and the Ingredient from m_43927_, then negates its
		// test, so a matching itemstack yields false and any other yields true.
		return !Ingredient
				.m_43927_(new ItemStack(Items.f_42423_), new ItemStack(Items.f_42428_), new ItemStack(Items.f_42386_),
						new ItemStack(Items.f_42433_), new ItemStack(Items.f_42391_), new ItemStack(Items.f_42396_),
						new ItemStack(Items.f_42421_), new ItemStack(Items.f_42426_), new ItemStack(Items.f_42384_),
						new ItemStack(Items.f_42431_), new ItemStack(Items.f_42389_), new ItemStack(Items.f_42394_),
						new ItemStack(Items.f_42424_), new ItemStack(Items.f_42429_), new ItemStack(Items.f_42387_),
						new ItemStack(Items.f_42434_), new ItemStack(Items.f_42392_), new ItemStack(Items.f_42397_),
						new ItemStack(Items.f_42420_), new ItemStack(Items.f_42425_), new ItemStack(Items.f_42383_),
						new ItemStack(Items.f_42430_), new ItemStack(Items.f_42388_), new ItemStack(Items.f_42393_),
						new ItemStack(Items.f_42407_), new ItemStack(Items.f_42464_), new ItemStack(Items.f_42354_),
						new ItemStack(Items.f_42468_), new ItemStack(Items.f_42476_), new ItemStack(Items.f_42472_),
						new ItemStack(Items.f_42480_), new ItemStack(Items.f_42408_), new ItemStack(Items.f_42465_),
						new ItemStack(Items.f_42469_), new ItemStack(Items.f_42477_), new ItemStack(Items.f_42473_),
						new ItemStack(Items.f_42481_), new ItemStack(Items.f_42474_), new ItemStack(Items.f_42462_),
						new ItemStack(Items.f_42466_), new ItemStack(Items.f_42470_), new ItemStack(Items.f_42478_),
						new ItemStack(Items.f_42482_), new ItemStack(Items.f_42463_), new ItemStack(Items.f_42467_),
						new ItemStack(Items.f_42471_), new ItemStack(Items.f_42479_), new ItemStack(Items.f_42475_),
						new ItemStack(Items.f_42483_), new ItemStack(Items.f_42574_), new ItemStack(Items.f_42523_))
				.test(itemstack);
	}

	/**
	 * Always returns true, whatever the enchantment's state.
	 */
	@Override
	public boolean m_6591_() {
		return true;
	}
}
