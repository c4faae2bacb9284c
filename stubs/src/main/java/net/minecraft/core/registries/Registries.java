// Stand-in for the game.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public final class Registries {
  public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = ResourceKey.of("data_component_type");
  public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.of("item");
  public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = ResourceKey.of("creative_mode_tab");
}
