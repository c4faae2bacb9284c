/*
 * Registers two item data component types under the mod's registry, one for totem data and one for
 * a config hash. Each is saved with the item through its codec and sent to clients through its
 * stream codec, so both survive saving and stay in sync.
 */
package dev.solsania.totem_of_reviving.setup;

import dev.solsania.totem_of_reviving.component.TotemConfigHashData;
import dev.solsania.totem_of_reviving.component.TotemData;

import net.minecraft.core.component.DataComponentType;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModDataComponents {
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<TotemData>> TOTEM_DATA = Registration.DATA_COMPONENTS
          .registerComponentType(
                  "totem_data",
                  builder -> builder
                          .persistent(TotemData.CODEC)
                          .networkSynchronized(TotemData.STREAM_CODEC)
          );

  public static final DeferredHolder<DataComponentType<?>, DataComponentType<TotemConfigHashData>> TOTEM_CONFIG_HASH_DATA = Registration.DATA_COMPONENTS
          .registerComponentType(
                  "totem_config_hash_data",
                  builder -> builder
                          .persistent(TotemConfigHashData.CODEC)
                          .networkSynchronized(TotemConfigHashData.STREAM_CODEC)
          );

  /**
   * Empty; calling it forces this class to load so both components are registered.
   */
  public static void register() { }
}
