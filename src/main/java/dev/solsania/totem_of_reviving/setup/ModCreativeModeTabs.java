/*
 * Registers the mod's single creative tab, titled from a language asset and showing the straw
 * totem as its icon. The builder runs lazily inside the supplier, so the item holders are read
 * only after the items exist. Entries appear in the listed order: the four totems, then their four
 * charges.
 */
package dev.solsania.totem_of_reviving.setup;

import dev.solsania.totem_of_reviving.util.LangAsset;

import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModCreativeModeTabs {
  public static DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = Registration.CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
          .title(LangAsset.ITEM_GROUP_MAIN.getComponent())
          .icon(ModItems.STRAW_TOTEM.get()::getDefaultInstance)
          .displayItems((itemDisplayParameters, output) -> {
            output.accept(ModItems.STRAW_TOTEM.get());
            output.accept(ModItems.IRON_TOTEM.get());
            output.accept(ModItems.DIAMOND_TOTEM.get());
            output.accept(ModItems.NETHERITE_TOTEM.get());
            output.accept(ModItems.STRAW_CHARGE.get());
            output.accept(ModItems.IRON_CHARGE.get());
            output.accept(ModItems.DIAMOND_CHARGE.get());
            output.accept(ModItems.NETHERITE_CHARGE.get());
          })
          .build()
  );

  /**
   * Empty; calling it loads this class so the static registration above runs.
   */
  public static void register() { }
}
