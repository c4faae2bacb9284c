// Stand-in for the game.
package net.minecraft.resources;
/**
 * Holds only a location, no registry name, unlike game keys.
 */
public record ResourceKey<T>(ResourceLocation location) {
  public static <T> ResourceKey<T> of(String id) { return new ResourceKey<>(ResourceLocation.parse(id)); }
}
