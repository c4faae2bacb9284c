// Stand-in for the game.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
public record MinecraftServer(PlayerList getPlayerList, Map<ResourceKey<Level>, ServerLevel> levels) {
  /**
   * Starts with no players and just the three vanilla dimensions.
   */
  public MinecraftServer() {
    this(new PlayerList(new ArrayList<>()), new HashMap<>());
    for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
      levels.put(dimension, new ServerLevel(dimension));
    }
  }
  public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
}
