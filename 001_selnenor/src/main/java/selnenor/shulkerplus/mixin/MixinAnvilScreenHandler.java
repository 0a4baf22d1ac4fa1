/*
 * Turns the anvil into a way to set a shulker box item's "Display" entry. For inputs that
 * isShulkerRecipe accepts, updateResult runs before AnvilMenu's own method and writes a result
 * built from the first slot. That result's Display entry is taken from the second slot, or removed
 * when that slot is empty, and then the original body is cancelled. onTakeOutput runs before the
 * menu's own take-output handling and calls m_41769_(1) on the second slot's stack.
 */
package selnenor.shulkerplus.mixin;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ShulkerBoxBlock;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class MixinAnvilScreenHandler extends ItemCombinerMenu {

	@Shadow
	private int f_39000_;

	@Shadow
	@Final
	private DataSlot f_39002_;

	@Shadow @Nullable private String f_39001_;

	public MixinAnvilScreenHandler(@Nullable MenuType<?> type, int syncId, Inventory playerInventory, ContainerLevelAccess context) {
		super(type, syncId, playerInventory, context);
	}

	@Inject(method="updateResult", at=@At("HEAD"), cancellable = true)
	public void updateResult(CallbackInfo ci) {
        ItemStack input = this.f_39769_.m_8020_(0);
		ItemStack ingredient = this.f_39769_.m_8020_(1);
		if (this.isShulkerRecipe()) {
			ItemStack copy = input.m_41777_();
			// When the second slot is empty by m_41619_, any Display entry is dropped, and the
			// null check covers stacks for which BlockItem.m_186336_ returns no tag.
			if (ingredient.m_41619_()) {
				@Nullable CompoundTag nbt = BlockItem.m_186336_(copy);
				if (nbt != null) {
					nbt.m_128473_("Display");
				}
			}
			else {
				copy.m_41698_("BlockEntityTag").m_128365_("Display", ingredient.m_41739_(new CompoundTag()));
			}

			// A non-null f_39001_ that fails the Util.m_288217_ test becomes the result's name,
			// unless it already equals the current name string. Otherwise m_41787_ runs when
			// m_41788_ is true.
			if (this.f_39001_ != null && !Util.m_288217_(this.f_39001_)) {
				if (!this.f_39001_.equals(copy.m_41786_().getString())) {
					copy.m_41714_(Component.m_237113_(this.f_39001_));
				}

			} else if (copy.m_41788_()) {
				copy.m_41787_();
			}
			this.f_39768_.m_6836_(0, copy);
			this.f_39002_.m_6422_(1);
			this.f_39000_ = 1;
			this.m_38946_();
			// Cancelling skips the rest of the original method, so nothing there overwrites the
			// result slot, f_39002_ or f_39000_ just set.
			ci.cancel();
		}
	}

	@Inject(method = "onTakeOutput", at = @At("HEAD"))
	public void onTakeOutput(CallbackInfo ci) {
		if (this.isShulkerRecipe()) {
			f_39769_.m_8020_(1).m_41769_(1);
		}
	}

	private boolean isShulkerRecipe() {
		ItemStack input = this.f_39769_.m_8020_(0);
		return input.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof ShulkerBoxBlock;
	}
}
