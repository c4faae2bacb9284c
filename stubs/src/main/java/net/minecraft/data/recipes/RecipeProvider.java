// Stand-in for the game.
package net.minecraft.data.recipes;
import com.google.gson.GsonBuilder;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
public abstract class RecipeProvider implements DataProvider {
  private final PackOutput output;
  protected RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
  protected abstract void buildRecipes(RecipeOutput output);
  protected static Criterion has(net.minecraft.world.level.ItemLike item) { return new Criterion(item); }
  /**
   * Writes recipe JSON only, with no advancement files or cache, unlike the game's provider.
   */
  public void run() throws java.io.IOException {
    Map<String, Object> recipes = new LinkedHashMap<>();
    buildRecipes(recipes::put);
    for (var recipe : recipes.entrySet()) {
      ResourceLocation id = ResourceLocation.parse(recipe.getKey());
      Path file = output.getOutputFolder().resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json");
      Files.createDirectories(file.getParent());
      Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(recipe.getValue()));
    }
  }
}
