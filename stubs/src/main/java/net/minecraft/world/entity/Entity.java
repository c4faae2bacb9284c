// Stand-in for the game.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
public abstract class Entity {
  protected Level level;
  protected double x, y, z;
  protected float yRot, xRot;
  private final UUID uuid;
  private final Component name;
  private boolean shiftKeyDown;
  protected Entity(Level level, UUID uuid, Component name) {
    this.level = level;
    this.uuid = uuid;
    this.name = name;
  }
  public Level level() { return level; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public float getYRot() { return yRot; }
  public float getXRot() { return xRot; }
  /**
   * Only stores the coordinates; the game also moves the bounding box.
   */
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public UUID getUUID() { return uuid; }
  public Component getName() { return name; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  /**
   * Always false here, whatever the game mode, unless a subclass overrides it.
   */
  public boolean isSpectator() { return false; }
}
