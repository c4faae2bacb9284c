// Stand-in for the game.
package net.minecraft.data;
import java.nio.file.Path;
import java.util.*;
/**
 * Providers run in order with no output cache.
 */
public record DataGenerator(PackOutput getPackOutput, List<DataProvider> providers) {
  public DataGenerator(Path outputFolder) { this(new PackOutput(outputFolder), new ArrayList<>()); }
  public <T extends DataProvider> T addProvider(boolean run, T provider) {
    if (run) {
      providers.add(provider);
    }
    return provider;
  }
  public void run() throws java.io.IOException {
    for (DataProvider provider : providers) {
      provider.run();
    }
  }
}
