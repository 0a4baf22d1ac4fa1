// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	protected BlockState defaultState = new BlockState(this, Map.of());
	private Item item;

	public BlockState m_49966_() {
		return defaultState;
	}

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}

	/**
	 * Makes its own BlockItem, unlike Minecraft, which returns the registered item.
	 */
	public Item asItem() {
		if (item == null) {
			item = new BlockItem(this, new Item.Properties());
		}
		return item;
	}
}
