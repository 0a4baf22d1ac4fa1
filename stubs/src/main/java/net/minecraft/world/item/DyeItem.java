// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

public class DyeItem extends Item {
	private final DyeColor color;

	/**
	 * Registers no lookup by color, unlike the game.
	 */
	public DyeItem(DyeColor color, Properties properties) {
		super(properties);
		this.color = color;
	}

	public DyeColor m_41089_() {
		return color;
	}
}
