// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforgespi.language.IModInfo;
public record ModContainer(String getModId, IModInfo getModInfo, Map<ModConfig.Type, ModConfigSpec> getConfigs) {
  /**
   * Only records the spec in the map.
   */
  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { getConfigs.put(type, spec); }
}
