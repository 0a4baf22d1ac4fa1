// Stand-in for Minecraft's Player: messages to it print and are kept.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Player extends Entity implements CommandSource {
	public boolean sneaking;
	public boolean creative;
	public boolean spectator;
	public final List<String> messages = new ArrayList<>();

	public Player(String name) {
		super(name);
	}

	/**
	 * Returns a settable field, where the game reads an entity data flag.
	 */
	public boolean m_6144_() {
		return sneaking;
	}

	public boolean m_5833_() {
		return spectator;
	}

	public boolean m_7500_() {
		return creative;
	}

	public void m_213846_(Component message) {
		messages.add(message.getString());
		System.out.println(message.getString());
	}
}
