// Stand-in for NeoForge and the game: loads the mod as the loader does, then runs a server console.
package standin;
import static java.lang.System.out;
import static net.minecraft.world.InteractionHand.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import dev.solsania.totem_of_reviving.TotemOfReviving;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
public final class Host {
  static {
    Config.setInsertionOrderPreserved(true);
    System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
  }

  private static final Registry<Item> ITEMS = Registry.of(Registries.ITEM);
  private final IEventBus modBus = BusBuilder.builder().build();
  private final ModContainer mod;
  public final MinecraftServer server = new MinecraftServer();

  public Host(boolean client) {
    FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
    Config toml = TomlFormat.instance().createParser().parse(Host.class.getResourceAsStream("/META-INF/neoforge.mods.toml"))
        .<List<Config>>get("mods").get(0);
    mod = new ModContainer(toml.get("modId"), () -> new DefaultArtifactVersion(toml.get("version")), new EnumMap<>(ModConfig.Type.class));
    ModList.get().add(mod);
    Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(
        Host.class.getResourceAsStream("/assets/" + mod.getModId() + "/lang/en_us.json")), Map.class));
    List.of(Items.WHEAT, DataComponents.DAMAGE); // the game's own entries register as their classes load
    new TotemOfReviving(modBus, mod);
    // Only these three registries get a RegisterEvent here; NeoForge fires one for every registry.
    for (Event event : List.of(new RegisterEvent(Registries.DATA_COMPONENT_TYPE), new RegisterEvent(Registries.ITEM),
        new RegisterEvent(Registries.CREATIVE_MODE_TAB), new FMLCommonSetupEvent(),
        client ? new FMLClientSetupEvent() : new FMLDedicatedServerSetupEvent(), new InterModEnqueueEvent(), new InterModProcessEvent(),
        new FMLLoadCompleteEvent())) {
      modBus.post(event);
    }
  }

  public void gatherData(Path folder) throws IOException {
    DataGenerator generator = new DataGenerator(folder);
    // An empty lookup, unlike the populated registries the game passes to data providers.
    modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
    generator.run();
  }

  public void startServer() throws IOException {
    reload();
    NeoForge.EVENT_BUS.post(new AddReloadListenerEvent());
    NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
  }

  private void reload() throws IOException {
    // Server configs load only at start and on the reload command; NeoForge loads them with the
    // world and also reloads them when the files change.
    for (var config : mod.getConfigs().entrySet()) {
      config.getValue().load(Path.of("world/serverconfig/" + mod.getModId() + "-" + config.getKey().name().toLowerCase() + ".toml"));
    }
  }

  public void stop() {
    NeoForge.EVENT_BUS.post(new ServerStoppingEvent());
  }

  /** Runs a command, then ticks the items in hand; false on stop. */
  public boolean execute(String line) throws IOException {
    String[] args = {"", "", "overworld", "0", "64", "0"}; // what a command leaves out
    String[] given = line.trim().split("\\s+");
    System.arraycopy(given, 0, args, 0, Math.min(given.length, 6));
    ServerPlayer player = server.getPlayerList().getPlayerByName(args[1]);
    Item item = ITEMS.get(ResourceLocation.parse(args[2]));
    ServerLevel level = server.getLevel(ResourceKey.of(args[2]));
    String error = args[0].equals("join") && level == null ? "Unknown dimension: " + args[2]
        : !List.of("give", "use", "kill").contains(args[0]) ? null
        : player == null ? "Unknown player: " + args[1]
        : item == null && args[0].equals("give") ? "Unknown item: " + args[2] : null;
    switch (error == null ? args[0] : "error") {
      case "stop" -> {
        return false;
      }
      case "join" -> {
        player = new ServerPlayer(level, args[1]);
        player.setPos(Double.parseDouble(args[3]), Double.parseDouble(args[4]), Double.parseDouble(args[5]));
        server.getPlayerList().getPlayers().add(player);
        if (FMLEnvironment.dist == Dist.CLIENT && Minecraft.getInstance().player == null) {
          Minecraft.getInstance().player = player;
          Minecraft.getInstance().level = level;
        }
      }
      case "list" -> server.getPlayerList().getPlayers().forEach(Host::list);
      case "tab" -> {
        Registry<CreativeModeTab> tabs = Registry.of(Registries.CREATIVE_MODE_TAB);
        for (ResourceLocation id : tabs.keySet()) {
          out.println(id + ": " + tabs.get(id).getDisplayName().getString() + " (icon: " + name(tabs.get(id).getIconItem()) + ")");
          tabs.get(id).getDisplayItems().forEach(stack -> out.println("  " + name(stack)));
        }
      }
      case "reload" -> reload();
      case "give" -> player.setItemInHand(args[3].equals("off") ? OFF_HAND : MAIN_HAND, new ItemStack(item));
      case "use" -> {
        player.setShiftKeyDown(args[2].equals("sneak"));
        ItemStack stack = player.getItemInHand(MAIN_HAND);
        player.setItemInHand(MAIN_HAND, stack.isEmpty() ? stack : stack.getItem().use(player.level(), player, MAIN_HAND).getObject());
        player.setShiftKeyDown(false);
      }
      case "kill" -> { // a hardcore death is counted, and leaves the player spectating
        player.getStats().increment(player, Stats.CUSTOM.get(Stats.DEATHS), 1);
        player.setGameMode(GameType.SPECTATOR);
      }
      default -> out.println(error == null ? "Unknown command: " + args[0] : error);
    }
    // Ticks only the two held stacks, once per command, each passed slot 0; the game ticks every
    // inventory slot on every tick.
    for (ServerPlayer p : server.getPlayerList().getPlayers()) {
      for (InteractionHand hand : InteractionHand.values()) {
        ItemStack stack = p.getItemInHand(hand);
        if (!stack.isEmpty()) {
          stack.getItem().inventoryTick(stack, p.level(), p, 0, hand == MAIN_HAND);
        }
      }
    }
    return true;
  }

  private static void list(ServerPlayer p) {
    out.printf("%s %s %s %s %s %s deaths=%d%n", p.getName().getString(), p.getGameMode().name().toLowerCase(),
        p.level().dimension().location().path(), p.getX(), p.getY(), p.getZ(), p.getStats().getValue(Stats.CUSTOM.get(Stats.DEATHS)));
    for (InteractionHand hand : InteractionHand.values()) {
      ItemStack stack = p.getItemInHand(hand);
      String line = "  " + hand.name().toLowerCase() + ": " + (stack.isEmpty() ? "empty" : ITEMS.getKey(stack.getItem()) + " x" + stack.getCount());
      for (var c : stack.isEmpty() ? Map.<DataComponentType<?>, Object>of().entrySet() : stack.getComponents().entrySet()) {
        line += " " + Registry.of(Registries.DATA_COMPONENT_TYPE).getKey(c.getKey()) + "=" + ((DataComponentType<Object>) c.getKey()).codec().toJson(c.getValue());
      }
      out.println(line);
    }
  }

  private static String name(ItemStack stack) {
    ResourceLocation id = ITEMS.getKey(stack.getItem());
    return Component.translatable("item." + id.namespace() + "." + id.path()).getString();
  }

  /** Flags: --client; --data DIR, the data run instead of the server. */
  public static void main(String[] args) throws IOException {
    List<String> flags = List.of(args);
    Host host = new Host(flags.contains("--client"));
    if (flags.contains("--data")) {
      host.gatherData(Path.of(args[flags.indexOf("--data") + 1]));
      return;
    }
    host.startServer();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null && (line.isBlank() || host.execute(line)); line = in.readLine()) { }
    host.stop();
  }
}
