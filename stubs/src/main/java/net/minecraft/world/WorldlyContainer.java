// Stand-in for Minecraft's WorldlyContainer.
package net.minecraft.world;

public interface WorldlyContainer {
}
