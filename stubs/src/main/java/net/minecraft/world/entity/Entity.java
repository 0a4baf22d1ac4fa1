// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final String name;

	public Entity(String name) {
		this.name = name;
	}

	public Vec3 m_20182_() {
		// Always the origin, unlike Minecraft's real entity position.
		return new Vec3(0, 0, 0);
	}

	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public String m_6302_() {
		return name;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}
}
