/*
 * Contract for objects that hold an optional display item stack and an optional display context;
 * the mode getter and setter are marked client-only.
 */
package selnenor.shulkerplus;

import java.util.Optional;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface IShulkerDisplay {
  Optional<ItemStack> getDisplay();

  @OnlyIn(Dist.CLIENT)
  Optional<ItemDisplayContext> getMode();

  void setDisplay(ItemStack stack);

  @OnlyIn(Dist.CLIENT)
  void setMode(ItemDisplayContext context);

  /**
   * Plain unchecked cast, so an object that does not implement this interface throws
   * ClassCastException here rather than returning null.
   */
  static IShulkerDisplay of(Object obj) {
    return (IShulkerDisplay) obj;
  }
}
