// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
public class GatherDataEvent extends net.neoforged.bus.api.Event {
  private final DataGenerator generator;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
    this.generator = generator;
    this.lookupProvider = lookupProvider;
  }
  public DataGenerator getGenerator() { return generator; }
  public PackOutput getPackOutput() { return generator.getPackOutput(); }
  public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
  /**
   * Always true here; NeoForge follows the data run's arguments.
   */
  public boolean includeServer() { return true; }
}
