// Stand-in for the game.
package net.minecraft.world.entity.player;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player extends net.minecraft.world.entity.Entity {
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  protected Player(Level level, UUID uuid, Component name) { super(level, uuid, name); }
  public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  /**
   * Ignores actionBar and prints to standard output; the game's ServerPlayer sends the message to
   * the client.
   */
  public void displayClientMessage(Component message, boolean actionBar) {
    System.out.println("[" + getName().getString() + "] " + message.getString());
  }
}
