// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
public class ModList {
  private static final ModList INSTANCE = new ModList();
  private final Map<String, ModContainer> mods = new HashMap<>();
  public static ModList get() { return INSTANCE; }
  /**
   * Filled only by this method, not by mod loading.
   */
  public void add(ModContainer container) { mods.put(container.getModId(), container); }
  public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
