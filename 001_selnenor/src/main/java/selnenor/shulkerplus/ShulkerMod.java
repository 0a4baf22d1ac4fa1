package selnenor.shulkerplus;

import selnenor.shulkerplus.init.ModConfigs;

import net.minecraftforge.fml.common.Mod;

/**
 * Loads the configs. The Mixins register the commands.
 */
@Mod("shulkerplus")
public class ShulkerMod {
    public ShulkerMod() {
        ModConfigs.register();
    }
}
