// Stand-in for the game.
package net.minecraft.data.recipes;
import java.util.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ItemLike;
public class ShapedRecipeBuilder {
  private final Map<String, Object> recipe = new LinkedHashMap<>(), key = new LinkedHashMap<>();
  private final List<String> pattern = new ArrayList<>();
  private final String result;
  private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
    this.result = id(result);
    recipe.putAll(Map.of("type", "minecraft:crafting_shaped", "category", "equipment"));
    recipe.putAll(Map.of("key", key, "pattern", pattern, "result", Map.of("id", this.result, "count", 1)));
  }
  private static String id(ItemLike item) { return Registry.of(Registries.ITEM).getKey(item.asItem()).toString(); }
  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
  public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.put(symbol.toString(), Map.of("item", id(item))); return this; }
  public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
  /**
   * The criterion is ignored; the game's builder records it, and save throws if none was given.
   */
  public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) { return this; }
  public void save(RecipeOutput output) { output.accept(result, recipe); }
}
