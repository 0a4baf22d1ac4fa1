// Stand-in for Minecraft's DataSlot.
package net.minecraft.world.inventory;

/**
 * Concrete here; the game's class is abstract.
 */
public class DataSlot {
	private int value;

	public int get() {
		return value;
	}

	public void m_6422_(int value) {
		this.value = value;
	}
}
