// Stand-in for Minecraft's ItemCombinerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu {
	public final SimpleContainer f_39769_ = new SimpleContainer(2) {
		public void m_6836_(int slot, ItemStack stack) {
			super.m_6836_(slot, stack);
			updateResult();
		}
	};
	public final SimpleContainer f_39768_ = new SimpleContainer(1);

	/**
	 * Arguments are ignored and no slots are added, unlike Minecraft.
	 */
	public ItemCombinerMenu(MenuType<?> type, int syncId, Inventory inventory, ContainerLevelAccess access) {
	}

	public abstract void updateResult();

	public void m_38946_() {
	}
}
