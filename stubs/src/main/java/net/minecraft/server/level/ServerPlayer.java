// Stand-in for the game.
package net.minecraft.server.level;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.level.GameType;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  private final ServerStatsCounter stats = new ServerStatsCounter();
  private GameType gameMode = GameType.SURVIVAL;
  public ServerPlayer(ServerLevel level, String name) {
    super(level, UUID.randomUUID(), Component.literal(name));
  }
  public ServerStatsCounter getStats() { return stats; }
  public GameType getGameMode() { return gameMode; }
  public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
  public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
  /**
   * Only sets fields here; the game's teleport also transfers levels and updates clients.
   */
  public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
    this.level = level;
    setPos(x, y, z);
    this.yRot = yRot;
    this.xRot = xRot;
  }
}
