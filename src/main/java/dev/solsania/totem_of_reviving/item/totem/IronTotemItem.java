/*
 * Ties the shared totem behaviour to the iron tier's server settings and IRON_CHARGE; getName
 * gives its id.
 */
package dev.solsania.totem_of_reviving.item.totem;

import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.ModItems;

public class IronTotemItem extends TotemItem {
  public IronTotemItem() { super(Config.Server.getIronTotemConfig(), ModItems.IRON_CHARGE); }

  public static String getName() { return "iron_totem"; }
}
