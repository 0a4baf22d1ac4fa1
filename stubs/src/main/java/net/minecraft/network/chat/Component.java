// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
	private final StringBuilder text;

	private Component(String text) {
		this.text = new StringBuilder(text);
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public Component m_7220_(Component sibling) {
		text.append(sibling.text);
		return this;
	}

	/**
	 * The style is ignored here, unlike Minecraft, which applies it.
	 */
	public Component m_130940_(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return text.toString();
	}
}
