/*
 * Gives a totem item three server-side actions, chosen on each click. With its matching charge
 * item in the other hand it adds one charge. While sneaking it steps the stored target through the
 * online players. Otherwise it revives that target if the target is in spectator mode and enough
 * charge is stored. All state lives in a TotemData component on the stack, which set rewrites
 * whole after every change. inventoryTick keeps the stack's max damage in line with the server
 * config by comparing a stored config hash.
 */
package dev.solsania.totem_of_reviving.item.totem;

import dev.solsania.totem_of_reviving.TotemOfReviving;
import dev.solsania.totem_of_reviving.component.TotemConfigHashData;
import dev.solsania.totem_of_reviving.component.TotemData;
import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.ModDataComponents;
import dev.solsania.totem_of_reviving.util.LangAsset;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;

/** Used sneaking, it targets a player; with its charge in the other hand, it charges; else it revives. */
public abstract class TotemItem extends Item {
  /**
   * Per-tier settings read on each action; a charge cost of -1 means the cost scales with the
   * target's deaths, and the charge limit then caps how much the totem can hold.
   */
  private final Config.TotemConfig config;
  /**
   * Only a stack of exactly this item in the other hand takes the charge branch of use.
   */
  private final DeferredItem<Item> charge;

  protected TotemItem(Config.TotemConfig config, DeferredItem<Item> charge) {
    // One per stack, so the TOTEM_DATA component and the damage always belong to a single totem.
    super(new Item.Properties().stacksTo(1));
    this.config = config;
    this.charge = charge;
  }

  @Override
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    ItemStack stack = player.getItemInHand(hand);
    // The client only passes; the server picks the action and sends the message, so each state
    // change happens once.
    if (level.isClientSide()) {
      return InteractionResultHolder.pass(stack);
    }

    // With no data yet, index -1 makes the first sneak-use land on player 0 and the charge starts
    // at 0; this default is only stored once set writes it.
    TotemData data = stack.getOrDefault(ModDataComponents.TOTEM_DATA.get(), new TotemData(-1, "", "", 0, 0));
    // The hand not holding the totem, checked for a charge item.
    ItemStack other = player.getItemInHand(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
    // Order matters: a matching charge in the other hand wins even while sneaking, then sneaking
    // cycles targets, else revive; false sends the text to chat rather than the action bar.
    player.displayClientMessage(other.is(this.charge.get()) ? this.charge(stack, data, other)
        : player.isShiftKeyDown() ? this.chooseTarget(stack, data) : this.revive(stack, data, player), false);
    // Success is returned even when the action was refused; the refusal shows only as a message.
    return InteractionResultHolder.success(stack);
  }

  private Component charge(ItemStack stack, TotemData data, ItemStack chargeStack) {
    // The most charge a totem holds: the fixed cost, or the limit when the cost scales with
    // deaths. A fixed cost of 1 gives "1 of 1"; a cost of -1 with limit 3 gives "1 of 3" on the
    // first charge.
    int max = this.config.getChargeCost() == -1 ? this.config.getChargeCostLimit() : this.config.getChargeCost();
    // A full totem leaves the charge item in hand; nothing is shrunk.
    if (data.getCharge() >= max) {
      return LangAsset.FULLY_CHARGED.getComponent();
    }

    // One charge item is used per click, and the new count is the charge read at the start of use
    // plus one.
    chargeStack.shrink(1);
    set(stack, data.getTargetIndex(), data.getTargetStringUUID(), data.getTargetName(), data.getTargetDeaths(), data.getCharge() + 1);
    return LangAsset.CHARGED.getComponent(data.getCharge() + 1, max);
  }

  private Component chooseTarget(ItemStack stack, TotemData data) {
    // The list includes the user, so the cycle can land on them as well.
    List<ServerPlayer> players = TotemOfReviving.getProxy().getServer().getPlayerList().getPlayers();
    // Steps to the next online player and wraps: with 3 players, stored index 2 gives 0, and the
    // default -1 gives 0. The index is only a position, so players joining or leaving between
    // clicks shift who comes next.
    int index = (data.getTargetIndex() + 1) % players.size();
    // Stores the chosen player's uuid, name and current death count; the charge carries over
    // unchanged.
    ServerPlayer target = players.get(index);
    set(stack, index, target.getUUID().toString(), target.getName().getString(), getDeaths(target), data.getCharge());
    return LangAsset.TARGET_CHOSEN.getComponent(target.getName());
  }

  private Component revive(ItemStack stack, TotemData data, Player player) {
    // The stored uuid is looked up among online players only, so an unset target or an offline one
    // gives null.
    ServerPlayer target = data.getTargetUUID().map(TotemOfReviving.getProxy().getServer().getPlayerList()::getPlayer).orElse(null);
    String name = data.getTargetName();
    if (target == null) {
      return LangAsset.NO_TARGET.getComponent();
    }
    // A target counts as dead only while in spectator mode; a living one is refused.
    if (!target.isSpectator()) {
      return LangAsset.TARGET_NOT_DEAD.getComponent(name);
    }
    // Skipped when the config allows cross-dimension revives; otherwise the user and the target
    // must share a dimension.
    if (!this.config.getCanReviveAcrossDimensions() && !target.level().dimension().equals(player.level().dimension())) {
      return LangAsset.TARGET_IN_OTHER_DIMENSION.getComponent(name);
    }

    // Deaths are read fresh at revive time, not taken from the value stored when the target was
    // picked.
    int deaths = getDeaths(target);
    // A scaled cost truncates deaths × multiplier and never drops below 1: 0 deaths gives 1, and
    // 12 deaths × 0.67 = 8.04 gives 8.
    int cost = this.config.getChargeCost() != -1 ? this.config.getChargeCost()
        : Math.max(1, (int) (deaths * this.config.getChargeCostMultiplier()));
    // Capping applies only to scaled costs with the flag set; without it a cost above the limit
    // can never be paid, since charging stops at the limit.
    if (this.config.getChargeCost() == -1 && this.config.getCanReviveMoreExpensiveTargets()) {
      cost = Math.min(cost, this.config.getChargeCostLimit());
    }
    if (data.getCharge() < cost) {
      return LangAsset.NOT_ENOUGH_CHARGE.getComponent(data.getCharge(), cost);
    }

    // Revives by leaving spectator mode and moving the target to the user's position and facing;
    // the ServerLevel cast holds because only the server gets here.
    target.setGameMode(GameType.SURVIVAL);
    target.teleportTo((ServerLevel) player.level(), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
    set(stack, data.getTargetIndex(), data.getTargetStringUUID(), name, deaths, data.getCharge() - cost);
    // Only a totem with a max damage wears. Each revive adds 1 damage, and reaching the max
    // removes the totem; a durability of 1 is used up by one revive.
    if (stack.isDamageableItem()) {
      stack.setDamageValue(stack.getDamageValue() + 1);
      if (stack.getDamageValue() >= stack.getMaxDamage()) {
        stack.shrink(1);
      }
    }
    return LangAsset.REVIVED.getComponent(name);
  }

  /**
   * Replaces the whole component, so every caller must pass all five fields, even unchanged ones.
   */
  private static void set(ItemStack stack, int index, String uuid, String name, int deaths, int charge) {
    stack.set(ModDataComponents.TOTEM_DATA.get(), new TotemData(index, uuid, name, deaths, charge));
  }

  /**
   * Deaths come from the player's stat counter.
   */
  private static int getDeaths(ServerPlayer player) {
    return player.getStats().getValue(Stats.CUSTOM.get(Stats.DEATHS));
  }

  /** On a config change, the maximum damage follows the durability (none for 0: unbreakable). */
  @Override
  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    if (level.isClientSide()) {
      return;
    }

    // The stack stores the hash of the config it was last synced to; a stack without one compares
    // against null and is always updated.
    TotemConfigHashData hashData = new TotemConfigHashData(this.config.getConfigHash());
    if (hashData.equals(stack.get(ModDataComponents.TOTEM_CONFIG_HASH_DATA.get()))) {
      return;
    }

    int durability = this.config.getDurability();
    // Durability 0 drops max damage, which makes isDamageableItem false, so revives never wear the
    // totem.
    if (durability == 0) {
      stack.remove(DataComponents.MAX_DAMAGE);
    }
    else {
      stack.set(DataComponents.MAX_DAMAGE, durability);
      // Setting the damage again clamps it to the new maximum, as ItemStack.setDamageValue clamps
      // to the range from 0 to max damage.
      stack.setDamageValue(stack.getDamageValue());
    }
    // Stored last, so later ticks return early until the config hash changes again.
    stack.set(ModDataComponents.TOTEM_CONFIG_HASH_DATA.get(), hashData);
  }
}
