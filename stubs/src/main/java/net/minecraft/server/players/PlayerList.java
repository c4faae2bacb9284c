// Stand-in for the game.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
/**
 * Names match case-sensitively here; the game ignores case.
 */
public record PlayerList(List<ServerPlayer> getPlayers) {
  public ServerPlayer getPlayer(UUID uuid) {
    return getPlayers.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
  }
  public ServerPlayer getPlayerByName(String name) {
    return getPlayers.stream().filter(p -> p.getName().getString().equals(name)).findFirst().orElse(null);
  }
}
