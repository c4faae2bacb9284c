// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final String namespace;
  private final Map<DeferredHolder<T, T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
    this.key = key;
    this.namespace = namespace;
  }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
    return new DeferredRegister<>(key, namespace);
  }
  public static Items createItems(String namespace) { return new Items(namespace); }
  public static DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) {
    return new DataComponents(key, namespace);
  }
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
    DeferredHolder<T, T> holder = this instanceof Items ? (DeferredHolder<T, T>) new DeferredItem<>(id) : new DeferredHolder<>(id);
    // A repeated name is not rejected here; NeoForge throws on a duplicate registration.
    entries.put(holder, supplier);
    return (DeferredHolder<T, I>) holder;
  }
  public void register(IEventBus bus) {
    // Binds every holder whenever the matching RegisterEvent fires; NeoForge also refuses entries
    // added after that event.
    bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> {
      if (event.getRegistryKey().equals(key)) {
        holder.value = Registry.of(key).register(holder.getId(), supplier.get());
      }
    }));
  }
  public static class Items extends DeferredRegister<Item> {
    Items(String namespace) { super(Registries.ITEM, namespace); }
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
      return (DeferredItem<I>) super.register(name, supplier);
    }
  }
  public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
    DataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) { super(key, namespace); }
    public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name,
        UnaryOperator<DataComponentType.Builder<D>> builder) {
      return register(name, () -> builder.apply(DataComponentType.builder()).build());
    }
  }
}
