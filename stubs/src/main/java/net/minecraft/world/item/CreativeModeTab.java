// Stand-in for the game.
package net.minecraft.world.item;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
public final class CreativeModeTab {
  private Component title;
  private Supplier<ItemStack> icon;
  private DisplayItemsGenerator generator;
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return title; }
  public ItemStack getIconItem() { return icon.get(); }
  /**
   * Runs the generator again on every call with empty parameters; the game returns only the
   * contents built earlier by buildContents.
   */
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new java.util.ArrayList<>();
    generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
    return items;
  }
  public static final class Builder {
    private final CreativeModeTab tab = new CreativeModeTab();
    public Builder title(Component title) { tab.title = title; return this; }
    public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
    public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
    public CreativeModeTab build() { return tab; }
  }
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }
  public interface Output {
    void accept(net.minecraft.world.level.ItemLike item);
  }
  public record ItemDisplayParameters() {
  }
}
