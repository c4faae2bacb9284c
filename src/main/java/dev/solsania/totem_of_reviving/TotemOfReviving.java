package dev.solsania.totem_of_reviving;

import dev.solsania.totem_of_reviving.proxy.IProxy;
import dev.solsania.totem_of_reviving.proxy.Proxy;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

/**
 * The main mod class for Totem of Reviving.
 * 
 * <p>This class serves as the entry point for the mod and initializes the appropriate proxy
 * based on the physical side (client vs server).
 */
@Mod(TotemOfReviving.MOD_ID)
public final class TotemOfReviving {

  /**
   * The mod ID used throughout the codebase.
   */
  public static final String MOD_ID = "totem_of_reviving";

  /**
   * The proxy instance for handling client-side and server-side specific operations.
   */
  private static IProxy proxy;

  /**
   * Constructs the mod instance and initializes the appropriate proxy based on the physical side.
   * 
   * @param modEventBus the mod event bus for registering event listeners
   * @param modContainer the mod container for this mod
   */
  public TotemOfReviving(IEventBus modEventBus, ModContainer modContainer) {
    // The physical side decides the proxy, so a dedicated server never constructs Proxy.Client.
    // The field is static and set only here, so getProxy returns null until the mod loader has
    // built this instance.
    proxy = (FMLEnvironment.dist == Dist.CLIENT) ? new Proxy.Client(modEventBus, modContainer)
        : new Proxy.Server(modEventBus, modContainer);
  }

  /**
   * Create a resource location with the mod id as namespace.
   *
   * <p>Example: {@code TotemOfReviving.createResourceLocation("add/item") --> "totem_of_reviving:add/item"}
   *
   * @param name The path part of the ResourceLocation.
   * @return A resource location namespaced with the mod id.
   * @throws IllegalArgumentException if the name already contains a namespace
   */
  public static ResourceLocation createResourceLocation(String name) {
    // This rejects any name that carries its own namespace, so every result is under MOD_ID. For
    // example, "minecraft:stick" throws here instead of becoming
    // "totem_of_reviving:minecraft:stick".
    if (name.contains(":")) {
      throw new IllegalArgumentException("Name contains namespace");
    }

    return ResourceLocation.fromNamespaceAndPath(MOD_ID, name);
  }

  /**
   * Returns the mod version string.
   * 
   * @return the version of the mod as a string, or "0.0.0" if not found
   */
  public static String getVersion() {
    // The lookup is keyed by MOD_ID. If no container is registered under that ID, "0.0.0" is
    // returned instead of throwing.
    Optional<? extends ModContainer> optional = ModList.get().getModContainerById(MOD_ID);
    if (optional.isPresent()) {
      return optional.get().getModInfo().getVersion().toString();
    }

    return "0.0.0";
  }

  /**
   * Returns the proxy instance for the current physical side.
   * 
   * @return the {@link IProxy} instance
   */
  public static IProxy getProxy() {
    // This is null if called before the mod constructor has run.
    return proxy;
  }

}
