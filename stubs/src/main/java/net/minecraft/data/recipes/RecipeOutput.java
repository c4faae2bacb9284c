// Stand-in for the game.
package net.minecraft.data.recipes;
public interface RecipeOutput {
  void accept(String id, Object recipe);
}
