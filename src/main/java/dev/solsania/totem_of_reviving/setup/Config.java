/*
 * Defines the server-side config with one section per totem tier, each holding cost, charge limit,
 * multiplier, two revive flags and durability. Server's static initializer feeds all four
 * TotemConfig sections into one builder and only then builds SPEC, which init registers with the
 * mod container. TotemConfig keeps the spec value handles and reads them on each getter call, so
 * callers see the loaded values rather than the defaults.
 */
package dev.solsania.totem_of_reviving.setup;

import dev.solsania.totem_of_reviving.item.totem.DiamondTotemItem;
import dev.solsania.totem_of_reviving.item.totem.IronTotemItem;
import dev.solsania.totem_of_reviving.item.totem.NetheriteTotemItem;
import dev.solsania.totem_of_reviving.item.totem.StrawTotemItem;

import java.util.Objects;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
  public static void init(ModContainer modContainer) {
    // Server type, so these settings belong to the server and its worlds rather than to each
    // client.
    modContainer.registerConfig(ModConfig.Type.SERVER, Server.SPEC);
  }

  public static class Server {
    private static final ModConfigSpec SPEC;

    private static final TotemConfig STRAW_TOTEM_CONFIG;
    private static final TotemConfig IRON_TOTEM_CONFIG;
    private static final TotemConfig DIAMOND_TOTEM_CONFIG;
    private static final TotemConfig NETHERITE_TOTEM_CONFIG;

    static {
      // After the builder and section name, the arguments are, in order: charge cost, charge
      // limit, multiplier, the more-expensive-targets flag, the cross-dimension flag and
      // durability.
      final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

      //
      // Totems
      //

      STRAW_TOTEM_CONFIG = new TotemConfig(BUILDER, StrawTotemItem.getName(), -1, 3, 1.0D, false, false, 1);
      // Iron defaults to dynamic cost, at most 3 charges, a multiplier of 0.5 and durability 2.
      IRON_TOTEM_CONFIG = new TotemConfig(BUILDER, IronTotemItem.getName(), -1, 3, 0.5D, false, false, 2);
      // Diamond is the only default tier that can revive more expensive targets, with up to 6
      // charges and a multiplier of 0.67.
      DIAMOND_TOTEM_CONFIG = new TotemConfig(BUILDER, DiamondTotemItem.getName(), -1, 6, 0.67D, true, false, 3);
      // Netherite uses a fixed cost of 1 and is the only tier allowed across dimensions, and
      // durability 0 makes it unbreakable.
      NETHERITE_TOTEM_CONFIG = new TotemConfig(BUILDER, NetheriteTotemItem.getName(), 1, 1, 1.0D, false, true, 0);

      // Built last, because the spec only holds values defined on the builder before this call.
      SPEC = BUILDER.build();
    }

    public static TotemConfig getStrawTotemConfig() {
      return STRAW_TOTEM_CONFIG;
    }

    public static TotemConfig getIronTotemConfig() {
      return IRON_TOTEM_CONFIG;
    }

    public static TotemConfig getDiamondTotemConfig() {
      return DIAMOND_TOTEM_CONFIG;
    }

    public static TotemConfig getNetheriteTotemConfig() {
      return NETHERITE_TOTEM_CONFIG;
    }
  }

  public static class TotemConfig {
    private final ModConfigSpec.IntValue CHARGE_COST;
    private final ModConfigSpec.IntValue CHARGE_COST_LIMIT;
    private final ModConfigSpec.DoubleValue CHARGE_COST_MULTIPLIER;
    private final ModConfigSpec.BooleanValue CAN_REVIVE_MORE_EXPENSIVE_TARGETS;
    private final ModConfigSpec.BooleanValue CAN_REVIVE_ACROSS_DIMENSIONS;
    private final ModConfigSpec.IntValue DURABILITY;

    public TotemConfig(
            ModConfigSpec.Builder builder,
            String name,
            int chargeCost,
            int chargeCostLimit,
            double chargeCostMultiplier,
            boolean canReviveMoreExpensiveTargets,
            boolean canReviveAcrossDimensions,
            int durability
        ) {
      // Opens a section named after the totem so that the keys below, which have the same names
      // for every tier, stay distinct; the pop at the end closes the section so the next tier is
      // not nested inside it.
      builder.push(name);
      this.CHARGE_COST = builder
              .comment("""
        The amount of charges required to revive a player.
        Set to -1 for dynamic cost that scales with a player's deaths.
        """)
              .defineInRange("chargeCost", chargeCost, -1, Integer.MAX_VALUE);
      this.CHARGE_COST_LIMIT = builder
              .comment("DYNAMIC COST REQUIRED. The max amount of charges the totem can hold at once.")
              .defineInRange("chargeCostLimit", chargeCostLimit, 1, Integer.MAX_VALUE);
      this.CHARGE_COST_MULTIPLIER = builder
              .comment("""
        DYNAMIC COST REQUIRED. charge_cost = player_deaths * charge_cost_multiplier.
        Note: The resulting cost will always be at least 1.
        """)
              .defineInRange("chargeCostMultiplier", chargeCostMultiplier, 0.01D, 100.0D);
      this.CAN_REVIVE_MORE_EXPENSIVE_TARGETS = builder
              .comment("DYNAMIC COST REQUIRED. Allows players with a higher cost to be revived as long as the totem is fully charged.")
              .define("canReviveMoreExpensiveTargets", canReviveMoreExpensiveTargets);
      this.CAN_REVIVE_ACROSS_DIMENSIONS = builder
              .comment("Allows players in different dimensions to be revived.")
              .define("canReviveAcrossDimensions", canReviveAcrossDimensions);
      this.DURABILITY = builder
              .comment("""
        The durability of the totem.
        Set to 0 to make the totem unbreakable.
        """)
              .defineInRange("durability", durability, 0, Integer.MAX_VALUE);
      builder.pop();
    }

    public int getChargeCost() {
      return this.CHARGE_COST.get();
    }

    public int getChargeCostLimit() {
      return this.CHARGE_COST_LIMIT.get();
    }

    public double getChargeCostMultiplier() { return this.CHARGE_COST_MULTIPLIER.get(); }

    public boolean getCanReviveMoreExpensiveTargets() {
      return this.CAN_REVIVE_MORE_EXPENSIVE_TARGETS.get();
    }

    public boolean getCanReviveAcrossDimensions() {
      return this.CAN_REVIVE_ACROSS_DIMENSIONS.get();
    }

    public int getDurability() {
      return this.DURABILITY.get();
    }

    /**
     * Only durability feeds the hash, so editing the cost or flag settings leaves it unchanged;
     * Objects.hash over one int gives 31 plus that value, for example 34 for durability 3.
     */
    public int getConfigHash() {
      return Objects.hash(this.getDurability());
    }
  }
}
