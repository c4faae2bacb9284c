// Stand-in for the game.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public final class Registry<T> {
  private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
  private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
  public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
    return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
  }
  public <V extends T> V register(ResourceLocation id, V value) {
    // A duplicate id overwrites here; the game's registry rejects duplicates.
    entries.put(id, value);
    return value;
  }
  public T get(ResourceLocation id) { return entries.get(id); }
  public ResourceLocation getKey(T value) {
    return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
  }
  public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
