/*
 * Ties the shared totem behaviour to the straw tier's server settings and the STRAW_CHARGE item;
 * getName gives its id string.
 */
package dev.solsania.totem_of_reviving.item.totem;

import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.ModItems;

public class StrawTotemItem extends TotemItem {
  public StrawTotemItem() { super(Config.Server.getStrawTotemConfig(), ModItems.STRAW_CHARGE); }

  public static String getName() { return "straw_totem"; }
}
