// Stand-in for the game.
package net.minecraft.client;
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public net.minecraft.world.entity.player.Player player;
  public net.minecraft.world.level.Level level;
  public static Minecraft getInstance() { return INSTANCE; }
}
