// Stand-in for the game.
package net.minecraft.world.level;
import net.minecraft.resources.ResourceKey;
public abstract class Level {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.of("overworld"), NETHER = ResourceKey.of("the_nether"),
      END = ResourceKey.of("the_end");
  private final ResourceKey<Level> dimension;
  protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
  /**
   * Always false here, even on a client.
   */
  public boolean isClientSide() { return false; }
  public ResourceKey<Level> dimension() { return dimension; }
}
