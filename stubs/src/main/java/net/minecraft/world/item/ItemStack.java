// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
	/**
	 * A null item here, where Minecraft uses air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item m_41720_() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public CompoundTag getTag() {
		return tag;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public ItemStack m_41777_() {
		return m_41712_(m_41739_(new CompoundTag()));
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public CompoundTag m_41698_(String key) {
		if (tag == null) {
			tag = new CompoundTag();
		}
		if (!tag.m_128441_(key)) {
			tag.m_128365_(key, new CompoundTag());
		}
		return tag.m_128469_(key);
	}

	public CompoundTag m_41739_(CompoundTag into) {
		into.put("id", item);
		into.put("Count", count);
		if (tag != null) {
			into.m_128365_("tag", tag.copy());
		}
		return into;
	}

	public static ItemStack m_41712_(CompoundTag from) {
		ItemStack stack = new ItemStack((Item) from.get("id"), (Integer) from.get("Count"));
		if (from.m_128441_("tag")) {
			stack.tag = from.m_128469_("tag").copy();
		}
		return stack;
	}

	public Component m_41786_() {
		// Without a custom name this gives the Item object's toString, unlike Minecraft's
		// translated item name.
		return m_41788_() ? (Component) tag.m_128469_("display").get("Name") : Component.m_237113_(String.valueOf(item));
	}

	public void m_41714_(Component name) {
		m_41698_("display").put("Name", name);
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public void m_41787_() {
		m_41698_("display").m_128473_("Name");
	}
}
