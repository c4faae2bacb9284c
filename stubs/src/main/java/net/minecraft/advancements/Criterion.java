// Stand-in for the game.
package net.minecraft.advancements;
public record Criterion(net.minecraft.world.level.ItemLike item) {
}
