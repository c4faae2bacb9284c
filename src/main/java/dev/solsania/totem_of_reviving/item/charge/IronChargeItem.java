/*
 * A plain item with default properties; getName supplies its fixed id string.
 */
package dev.solsania.totem_of_reviving.item.charge;

import net.minecraft.world.item.Item;

public class IronChargeItem extends Item {
  public IronChargeItem() { super(new Item.Properties()); }

  public static String getName() { return "iron_charge"; }
}
