// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.Objects;
import net.minecraft.resources.ResourceLocation;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
  private final ResourceLocation id;
  /**
   * Bound only by direct assignment, not by registry lookup.
   */
  T value;
  protected DeferredHolder(ResourceLocation id) { this.id = id; }
  public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
  public ResourceLocation getId() { return id; }
}
