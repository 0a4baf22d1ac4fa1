/*
 * Gives ShulkerBoxBlockEntity, through IShulkerDisplay, a display ItemStack that writeNbt and
 * m_5995_ write under "Display" and that readNbt restores. It also adds a client-only display mode
 * that is never saved. setDisplay stores the stack and calls m_6596_, which is overridden to also
 * call the level's m_7260_ at this position with flag 3. m_58483_ returns a
 * ClientboundBlockEntityDataPacket built from this entity.
 */
package selnenor.shulkerplus.mixin;

import selnenor.shulkerplus.IShulkerDisplay;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShulkerBoxBlockEntity.class)
public abstract class MixinShulkerBoxBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer, IShulkerDisplay {

    protected MixinShulkerBoxBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Null means no display; getDisplay wraps it so callers get an empty Optional rather than
     * null.
     */
    @Unique
    private ItemStack display;

    /**
     * Set by the item renderer hook on the copy it builds for drawing, and not written to any tag.
     */
    @Unique
    @OnlyIn(Dist.CLIENT)
    private ItemDisplayContext mode;

    @Override
    public Optional<ItemStack> getDisplay() {
        return Optional.ofNullable(display);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Optional<ItemDisplayContext> getMode() {
        return Optional.ofNullable(mode);
    }

    @Override
    public void setDisplay(ItemStack stack) {
        // The stack is stored as given, with no copy made here.
        display = stack;
        m_6596_();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setMode(ItemDisplayContext mode) {
        this.mode = mode;
    }

    @Inject(method = "writeNbt", at = @At("RETURN"))
    public void writeNbt(CompoundTag nbt, CallbackInfo ci) {
        if(display != null) {
            nbt.m_128365_("Display", display.m_41739_(new CompoundTag()));
        }
    }

    @Inject(method = "readNbt", at = @At("RETURN"))
    public void readNbt(CompoundTag nbt, CallbackInfo ci) {
        // Resetting to null when the key is missing keeps an earlier display from surviving a load
        // of a tag without one.
        if(nbt.m_128441_("Display")) {
            display = ItemStack.m_41712_(nbt.m_128469_("Display"));
        } else {
            display = null;
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // Uses the same key and format as writeNbt, so this tag carries the display too.
        CompoundTag nbt = super.m_5995_();

        if(display != null) {
            nbt.m_128365_("Display", display.m_41739_(new CompoundTag()));
        }

        return nbt;
    }

    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();

        // Skips the call when f_58857_ is null, which avoids a NullPointerException on the
        // dereference.
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }
}
