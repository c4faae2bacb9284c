// Stand-in for the game.
package net.minecraft.world.item;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class Item implements net.minecraft.world.level.ItemLike {
  /**
   * Properties are discarded, so stack size and other settings have no effect here.
   */
  public Item(Properties properties) { }
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }
  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public Item asItem() { return this; }
  public static class Properties {
    public Properties stacksTo(int maxStackSize) { return this; }
  }
}
