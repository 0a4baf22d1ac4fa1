// Stand-in for Minecraft's LootContextParam: a key for a value of type T.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
}
