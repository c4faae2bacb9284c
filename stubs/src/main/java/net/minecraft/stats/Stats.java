// Stand-in for the game.
package net.minecraft.stats;
import net.minecraft.resources.ResourceLocation;
public final class Stats {
  public static final ResourceLocation DEATHS = ResourceLocation.parse("deaths");
  public static final StatType<ResourceLocation> CUSTOM = new StatType<>();
}
