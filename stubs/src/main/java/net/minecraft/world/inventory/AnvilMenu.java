// Stand-in for Minecraft's AnvilMenu: its own result only renames.
package net.minecraft.world.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends ItemCombinerMenu {
	private int f_39000_;
	private final DataSlot f_39002_ = new DataSlot();
	private String f_39001_;

	public AnvilMenu(int syncId, Inventory inventory) {
		super(null, syncId, inventory, null);
	}

	public void setItemName(String name) {
		f_39001_ = name;
		updateResult();
	}

	public int getCost() {
		return f_39002_.get();
	}

	/**
	 * Cost is always 1 and a filled right slot blocks renaming, unlike Minecraft, whose cost grows
	 * with the work.
	 */
	public void updateResult() {
		ItemStack result = f_39769_.m_8020_(0).m_41777_();
		if (!result.m_41619_()) {
			f_39000_ = 0;
			if (f_39001_ != null && !f_39001_.equals(result.m_41786_().getString()) && f_39769_.m_8020_(1).m_41619_()) {
				result.m_41714_(Component.m_237113_(f_39001_));
			} else {
				result = ItemStack.EMPTY;
			}
		}
		f_39768_.m_6836_(0, result);
		f_39002_.m_6422_(result.m_41619_() ? 0 : 1);
		m_38946_();
	}

	public void onTakeOutput(Player player, ItemStack stack) {
		f_39769_.m_6836_(0, ItemStack.EMPTY);
		ItemStack right = f_39769_.m_8020_(1);
		right.m_41774_(f_39000_);
		f_39769_.m_6836_(1, right);
		f_39002_.m_6422_(0);
	}
}
