// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ClientPacketListener f_108617_;

	/**
	 * Takes only a connection and a name, unlike the game's constructor.
	 */
	public LocalPlayer(ClientPacketListener connection, String name) {
		super(name);
		f_108617_ = connection;
	}
}
