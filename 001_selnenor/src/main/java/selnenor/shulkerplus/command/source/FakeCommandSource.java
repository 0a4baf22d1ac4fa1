/*
 * A command source built from the local client player, so client-side commands can run without a
 * server-side source. The constructor fills the position, rotation, name and entity slots from the
 * player and passes nulls for two slots. Two overrides supply online names and registry access
 * from the current client state, not from anything stored in the object.
 */
package selnenor.shulkerplus.command.source;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.RegistryAccess;

public class FakeCommandSource extends CommandSourceStack {
    public FakeCommandSource(LocalPlayer player) {
        // The two null slots and the 0 argument are passed as they are. Any code in this source
        // that reads those slots gets null.
        super(
                player,
                player.m_20182_(),
                player.m_20155_(),
                null,
                0,
                player.m_6302_(),
                player.m_7755_(),
                null,
                player
        );
    }

    @Override
    public Collection<String> m_5982_() {
        // Looked up from the Minecraft client on every call, so the collection reflects the
        // connection at that moment. Each entry is mapped to its name.
        return Minecraft.m_91087_().m_91403_().m_105142_()
                .stream().map(p -> p.m_105312_().getName()).collect(Collectors.toList());
    }

    @Override
    public RegistryAccess m_5894_() {
        // Taken from the client's state on each call, not saved when the object is built.
        return Minecraft.m_91087_().m_91403_().m_105152_();
    }
}
