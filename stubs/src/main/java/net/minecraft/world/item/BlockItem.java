// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block m_40614_() {
		return block;
	}

	public static CompoundTag m_186336_(ItemStack stack) {
		return stack.getTag() != null && stack.getTag().m_128441_("BlockEntityTag") ? stack.getTag().m_128469_("BlockEntityTag") : null;
	}

	/**
	 * Places at the clicked position, keeps the stack and always succeeds, unlike Minecraft, which
	 * checks placement and consumes.
	 */
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		level.m_46597_(context.m_8083_(), block.m_49966_());
		BlockEntity entity = level.m_7702_(context.m_8083_());
		CompoundTag data = m_186336_(context.m_43722_());
		if (entity != null && data != null) {
			entity.m_142466_(data);
		}
		return InteractionResult.SUCCESS;
	}
}
