/*
 * Ties the shared totem behaviour to the diamond tier's server settings and the DIAMOND_CHARGE
 * item; getName gives its id string.
 */
package dev.solsania.totem_of_reviving.item.totem;

import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.ModItems;

public class DiamondTotemItem extends TotemItem {
  public DiamondTotemItem() { super(Config.Server.getDiamondTotemConfig(), ModItems.DIAMOND_CHARGE); }

  public static String getName() { return "diamond_totem"; }
}
