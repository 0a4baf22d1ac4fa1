// Stand-in for Minecraft's ShulkerBoxBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private final ItemStack[] items = new ItemStack[27];
	private final DyeColor color;

	public ShulkerBoxBlockEntity(DyeColor color, BlockPos pos, BlockState state) {
		super(null, pos, state);
		this.color = color;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public DyeColor m_59701_() {
		return color;
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	protected void writeNbt(CompoundTag tag) {
		// Stores copied stacks as an array, unlike Minecraft, which writes an Items list tag.
		tag.put("Items", Arrays.stream(items).map(ItemStack::m_41777_).toArray(ItemStack[]::new));
	}

	protected void readNbt(CompoundTag tag) {
		Arrays.fill(items, ItemStack.EMPTY);
		if (tag.get("Items") instanceof ItemStack[] saved) {
			Arrays.setAll(items, slot -> saved[slot].m_41777_());
		}
	}
}
