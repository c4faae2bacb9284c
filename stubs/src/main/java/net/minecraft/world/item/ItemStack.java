// Stand-in for the game.
package net.minecraft.world.item;
import static net.minecraft.core.component.DataComponents.DAMAGE;
import static net.minecraft.core.component.DataComponents.MAX_DAMAGE;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Item item;
  private int count = 1;
  /**
   * Starts empty: unlike the game, a new stack gets no default components from its item.
   */
  private final Map<DataComponentType<?>, Object> components = new java.util.LinkedHashMap<>();
  public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
  public Item getItem() { return item; }
  public int getCount() { return count; }
  public Map<DataComponentType<?>, Object> getComponents() { return components; }
  public boolean isEmpty() { return item == null || count <= 0; }
  public boolean is(Item item) { return !isEmpty() && this.item == item; }
  public void shrink(int amount) { count -= amount; }
  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
  public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
  public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
  public <T> T remove(DataComponentType<T> type) { return (T) components.remove(type); }
  /**
   * Ignores UNBREAKABLE, which the game also checks.
   */
  public boolean isDamageableItem() { return has(MAX_DAMAGE) && has(DAMAGE); }
  public int getMaxDamage() { return getOrDefault(MAX_DAMAGE, 0); }
  public int getDamageValue() { return Math.min(getOrDefault(DAMAGE, 0), getMaxDamage()); }
  public void setDamageValue(int damage) { set(DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }
}
