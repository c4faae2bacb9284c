/*
 * Holds the mod's three deferred registers, for data component types, items and creative tabs, all
 * under the mod id. register attaches each one to the mod bus and then loads the matching holder
 * class, whose static fields add the entries.
 */
package dev.solsania.totem_of_reviving.setup;

import dev.solsania.totem_of_reviving.TotemOfReviving;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Registration {
  public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(
          Registries.DATA_COMPONENT_TYPE,
          TotemOfReviving.MOD_ID
  );

  public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(
          TotemOfReviving.MOD_ID
  );

  public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
          Registries.CREATIVE_MODE_TAB,
          TotemOfReviving.MOD_ID
  );

  public static void register(IEventBus modEventBus) {
    // Each register must be on the mod bus before the registry events fire, and its entries are
    // added by loading the holder class right after.
    Registration.DATA_COMPONENTS.register(modEventBus);
    ModDataComponents.register();

    Registration.ITEMS.register(modEventBus);
    ModItems.register();

    Registration.CREATIVE_MODE_TABS.register(modEventBus);
    ModCreativeModeTabs.register();
  }
}
