// Stand-in for the game.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
public final class Items {
  public static final Item WHEAT = of("wheat"), STICK = of("stick"), STRING = of("string"), IRON_NUGGET = of("iron_nugget"),
      IRON_BLOCK = of("iron_block"), IRON_INGOT = of("iron_ingot"), EMERALD = of("emerald"), DIAMOND = of("diamond"),
      ENDER_PEARL = of("ender_pearl"), TOTEM_OF_UNDYING = of("totem_of_undying"), NETHERITE_SCRAP = of("netherite_scrap"),
      GOLD_INGOT = of("gold_ingot"), NETHER_BRICK = of("nether_brick");
  /**
   * Bare properties for each, without the game's per-item settings like stack limits.
   */
  private static Item of(String name) {
    return Registry.of(Registries.ITEM).register(ResourceLocation.parse(name), new Item(new Item.Properties()));
  }
}
