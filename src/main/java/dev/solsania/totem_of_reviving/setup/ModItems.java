/*
 * Registers the four totem items and the four charge items, each under the id returned by its
 * class's getName. Each is built through a constructor reference, so the instances are created
 * only when the item registry fills. The totem ids come from the same getName calls that Config
 * uses for section names, which ties each item to its config section. Other code reaches the items
 * through these holders by calling get.
 */
package dev.solsania.totem_of_reviving.setup;

import dev.solsania.totem_of_reviving.item.charge.DiamondChargeItem;
import dev.solsania.totem_of_reviving.item.charge.IronChargeItem;
import dev.solsania.totem_of_reviving.item.charge.NetheriteChargeItem;
import dev.solsania.totem_of_reviving.item.charge.StrawChargeItem;
import dev.solsania.totem_of_reviving.item.totem.DiamondTotemItem;
import dev.solsania.totem_of_reviving.item.totem.IronTotemItem;
import dev.solsania.totem_of_reviving.item.totem.NetheriteTotemItem;
import dev.solsania.totem_of_reviving.item.totem.StrawTotemItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModItems {
  public static DeferredItem<Item> STRAW_TOTEM = Registration.ITEMS.register(StrawTotemItem.getName(), StrawTotemItem::new);
  public static DeferredItem<Item> IRON_TOTEM = Registration.ITEMS.register(IronTotemItem.getName(), IronTotemItem::new);
  public static DeferredItem<Item> DIAMOND_TOTEM = Registration.ITEMS.register(DiamondTotemItem.getName(), DiamondTotemItem::new);
  public static DeferredItem<Item> NETHERITE_TOTEM = Registration.ITEMS.register(NetheriteTotemItem.getName(), NetheriteTotemItem::new);

  public static DeferredItem<Item> STRAW_CHARGE = Registration.ITEMS.register(StrawChargeItem.getName(), StrawChargeItem::new);
  public static DeferredItem<Item> IRON_CHARGE = Registration.ITEMS.register(IronChargeItem.getName(), IronChargeItem::new);
  public static DeferredItem<Item> DIAMOND_CHARGE = Registration.ITEMS.register(DiamondChargeItem.getName(), DiamondChargeItem::new);
  public static DeferredItem<Item> NETHERITE_CHARGE = Registration.ITEMS.register(NetheriteChargeItem.getName(), NetheriteChargeItem::new);

  /**
   * Empty; calling it loads this class so all eight registrations above run before the register is
   * filled.
   */
  public static void register() { }
}
