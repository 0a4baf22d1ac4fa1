// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;

public class MinecraftServer {
	public final List<String> playerNames = new ArrayList<>();
	public final RegistryAccess registryAccess = new RegistryAccess();
}
