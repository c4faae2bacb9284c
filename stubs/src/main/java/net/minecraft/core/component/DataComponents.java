// Stand-in for the game.
package net.minecraft.core.component;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
public final class DataComponents {
  /**
   * Any int passes here; the game rejects non-positive max_damage.
   */
  public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage"), DAMAGE = register("damage");
  private static DataComponentType<Integer> register(String name) {
    return Registry.of(Registries.DATA_COMPONENT_TYPE).register(ResourceLocation.parse(name),
        DataComponentType.<Integer>builder().persistent(com.mojang.serialization.Codec.INT).build());
  }
}
