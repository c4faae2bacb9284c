/*
 * Maps each chat message, and the tab title, to a translation key. Message entries use
 * message.<mod id>.<lowercase name>, while the tab title keeps its explicit key. getComponent
 * fills the key's placeholders with its arguments.
 */
package dev.solsania.totem_of_reviving.util;

import dev.solsania.totem_of_reviving.TotemOfReviving;

import net.minecraft.network.chat.Component;

public enum LangAsset {
  ITEM_GROUP_MAIN("itemGroup.totem_of_reviving.main"),
  TARGET_CHOSEN, CHARGED, FULLY_CHARGED, REVIVED,
  NO_TARGET, TARGET_NOT_DEAD, TARGET_IN_OTHER_DIMENSION, NOT_ENOUGH_CHARGE;

  private final String key;

  LangAsset() {
    this.key = "message." + TotemOfReviving.MOD_ID + "." + this.name().toLowerCase();
  }

  LangAsset(String key) {
    this.key = key;
  }

  public Component getComponent(Object... args) {
    return Component.translatable(this.key, args);
  }
}
