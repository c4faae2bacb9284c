// Stand-in for the game.
package net.minecraft.data;
public interface DataProvider {
  void run() throws java.io.IOException;
}
