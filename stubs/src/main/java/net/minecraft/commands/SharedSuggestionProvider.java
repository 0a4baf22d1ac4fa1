// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import java.util.Collection;
import net.minecraft.core.RegistryAccess;

public interface SharedSuggestionProvider {
	Collection<String> m_5982_();

	RegistryAccess m_5894_();
}
