// Stand-in for Minecraft's CompoundTag: a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public void put(String key, Object value) {
		entries.put(key, value);
	}

	public Object get(String key) {
		return entries.get(key);
	}

	public void m_128365_(String key, Tag value) {
		entries.put(key, value);
	}

	public Tag m_128423_(String key) {
		return (Tag) entries.get(key);
	}

	public boolean m_128441_(String key) {
		return entries.containsKey(key);
	}

	public CompoundTag m_128469_(String key) {
		return entries.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_128473_(String key) {
		entries.remove(key);
	}

	public CompoundTag m_128391_(CompoundTag other) {
		// Nested compounds replace an existing entry here, unlike Minecraft's merge, which merges
		// them recursively; other values stay shared.
		other.entries.forEach((key, value) -> entries.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return this;
	}

	public CompoundTag copy() {
		return new CompoundTag().m_128391_(this);
	}
}
