/*
 * Lets a held dye swap a placed shulker box for another ShulkerBoxBlock variant while keeping its
 * saved data. The normal use always runs first, and its result is returned unless every check
 * passes. The checks are a non-null player with m_6144_ true, f_46443_ false, world dyeing enabled
 * in ModConfigs.SERVER, m_5833_ false, a shulker box block and entity at the position, a held
 * DyeItem, and a dye value unlike the box's m_59701_. Only then is the block swapped and SUCCESS
 * returned.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.init.ModConfigs;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(DyeItem.class)
public class MixinDyeItem extends Item {

    public MixinDyeItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        InteractionResult result = super.m_6225_(context);
        Level world = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        BlockState state = context.m_43725_().m_8055_(pos);
        ItemStack heldStack = context.m_43722_();

        if (player == null || !player.m_6144_()) {
            return result;
        }

        if (!world.f_46443_ && ModConfigs.SERVER.isWorldDyeing() && !player.m_5833_() && state.m_60734_() instanceof ShulkerBoxBlock && world.m_7702_(pos) instanceof ShulkerBoxBlockEntity shulker) {
            if(heldStack.m_41720_() instanceof DyeItem dye) {
                if (shulker.m_59701_() == dye.m_41089_()) {
                    return result;
                }

                // The new state comes from ShulkerBoxBlock.m_56190_ for the dye's value and keeps
                // the old state's f_56183_. shulker still refers to the entity from before the
                // swap, so its saved tag is loaded into whatever entity sits at pos afterwards.
                world.m_46597_(pos, ShulkerBoxBlock.m_56190_(dye.m_41089_()).m_49966_().m_61124_(ShulkerBoxBlock.f_56183_, state.m_61143_(ShulkerBoxBlock.f_56183_)));

                if (world.m_7702_(pos) instanceof ShulkerBoxBlockEntity newShulker) {
                    newShulker.m_142466_(shulker.m_187482_());
                }
                // Volume is 0.2; when both random draws are equal the pitch is (0 * 0.7 + 1) * 2 =
                // 2.0.
                world.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.2f, ((world.f_46441_.m_188501_() - world.f_46441_.m_188501_()) * 0.7f + 1.0f) * 2.0f);

                // One dye is removed only when m_7500_ is false.
                if (!player.m_7500_()) {
                    heldStack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }

            return result;
        }

        return result;
    }
}
