/*
 * Sets up the mod at construction by registering the deferred registries and the config, then
 * wiring lifecycle listeners on the mod bus and game listeners on the NeoForge bus. The server
 * reference lives in a static field that is set when the server starts and cleared when it stops,
 * so getServer returns null outside that window. The Client subclass adds client setup listeners
 * and reads the player and level from the Minecraft instance, while the base class and Server
 * return null for both. Several listeners are empty hooks.
 */
package dev.solsania.totem_of_reviving.proxy;

import dev.solsania.totem_of_reviving.data.ModRecipeProvider;
import dev.solsania.totem_of_reviving.setup.Config;
import dev.solsania.totem_of_reviving.setup.Registration;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.neoforged.fml.event.lifecycle.InterModEnqueueEvent;
import net.neoforged.fml.event.lifecycle.InterModProcessEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

public class Proxy implements IProxy {
  /**
   * Static, so every proxy instance sees the same server reference.
   */
  private static MinecraftServer server = null;

  public Proxy(IEventBus modEventBus, ModContainer modContainer) {
    // The registers are attached to the mod bus here, before that bus fires its registry events,
    // so the items, components and tab get registered.
    Registration.register(modEventBus);
    Config.init(modContainer);

    modEventBus.addListener(Proxy::setup);
    modEventBus.addListener(Proxy::imcEnqueue);
    modEventBus.addListener(Proxy::imcProcess);
    modEventBus.addListener(Proxy::gatherData);

    // Reload and server lifecycle events fire on the game bus, not on the mod bus.
    NeoForge.EVENT_BUS.addListener(Proxy::onAddReloadListeners);

    NeoForge.EVENT_BUS.addListener(Proxy::serverStarted);
    NeoForge.EVENT_BUS.addListener(Proxy::serverStopping);
  }

  private static void setup(final FMLCommonSetupEvent event) { }

  private static void imcEnqueue(InterModEnqueueEvent event) { }

  private static void imcProcess(InterModProcessEvent event) { }

  private static void gatherData(final GatherDataEvent event) {
    // The recipe provider is added only when server data is requested, and it gets the output path
    // and registry lookup it needs.
    event.getGenerator().addProvider(event.includeServer(),
        new ModRecipeProvider(event.getPackOutput(), event.getLookupProvider()));
  }

  private static void onAddReloadListeners(final AddReloadListenerEvent event) { }

  private static void serverStarted(final ServerStartedEvent event) {
    server = event.getServer();
  }

  private static void serverStopping(final ServerStoppingEvent event) {
    // Cleared so that a stopped server is never handed out.
    server = null;
  }

  @Override
  public MinecraftServer getServer() {
    return server;
  }

  @Override
  public Player getClientPlayer() {
    return null;
  }

  @Override
  public Level getClientLevel() {
    return null;
  }

  /**
   * Its constructor runs the base constructor first, so common registration happens once and the
   * client listeners are added after it.
   */
  public static class Client extends Proxy {
    public Client(IEventBus modEventBus, ModContainer modContainer) {
      super(modEventBus, modContainer);

      modEventBus.addListener(Client::setup);
      modEventBus.addListener(Client::postSetup);
    }

    private static void setup(final FMLClientSetupEvent event) { }

    private static void postSetup(final FMLLoadCompleteEvent event) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Player getClientPlayer() {
      // Null whenever no world is loaded on the client.
      return Minecraft.getInstance().player;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Level getClientLevel() {
      return Minecraft.getInstance().level;
    }
  }

  public static class Server extends Proxy {
    public Server(IEventBus modEventBus, ModContainer modContainer) {
      super(modEventBus, modContainer);

      modEventBus.addListener(Server::setup);
    }

    private static void setup(final FMLDedicatedServerSetupEvent event) { }
  }
}
