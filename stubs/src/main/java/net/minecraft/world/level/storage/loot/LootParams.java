// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

public class LootParams {
	public static class Builder {
		private final Map<Object, Object> parameters = new HashMap<>();

		public Builder withParameter(Object parameter, Object value) {
			parameters.put(parameter, value);
			return this;
		}

		public Object m_287159_(Object parameter) {
			return parameters.get(parameter);
		}
	}
}
