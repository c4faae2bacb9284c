/*
 * Exposes the running server and the client-side player and level, each nullable when that side or
 * world is absent.
 */
package dev.solsania.totem_of_reviving.proxy;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IProxy {
    @Nullable MinecraftServer getServer();
    @Nullable Player getClientPlayer();
    @Nullable Level getClientLevel();
}
