/*
 * Ties the shared totem behaviour to the netherite tier's server settings and the NETHERITE_CHARGE
 * item; getName gives its id string.
 */
package dev.solsania.totem_of_reviving.item.totem;

import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.ModItems;

public class NetheriteTotemItem extends TotemItem {
  public NetheriteTotemItem() { super(Config.Server.getNetheriteTotemConfig(), ModItems.NETHERITE_CHARGE); }

  public static String getName() { return "netherite_totem"; }
}
