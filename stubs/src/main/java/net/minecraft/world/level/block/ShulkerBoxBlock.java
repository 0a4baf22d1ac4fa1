// Stand-in for Minecraft's ShulkerBoxBlock.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

public class ShulkerBoxBlock extends Block {
	public static final Property<Direction> f_56183_ = new Property<>();
	private static final Map<DyeColor, ShulkerBoxBlock> BY_COLOR = new HashMap<>();
	private final DyeColor color;

	private ShulkerBoxBlock(DyeColor color) {
		this.color = color;
		defaultState = defaultState.m_61124_(f_56183_, Direction.UP);
	}

	public static Block m_56190_(DyeColor color) {
		return BY_COLOR.computeIfAbsent(color, ShulkerBoxBlock::new);
	}

	public DyeColor getColor() {
		return color;
	}

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ShulkerBoxBlockEntity(color, pos, state);
	}

	/**
	 * Drops a bare item with no contents, unlike Minecraft, which saves the box's items onto it.
	 */
	public List<ItemStack> getDroppedStacks(BlockState state, LootParams.Builder builder) {
		return List.of(new ItemStack(asItem()));
	}
}
