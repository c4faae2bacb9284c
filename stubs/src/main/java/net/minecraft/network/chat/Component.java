// Stand-in for the game.
package net.minecraft.network.chat;
import java.util.*;
public interface Component {
  /**
   * Translations come from this map, not loaded language files.
   */
  Map<String, String> LANGUAGE = new HashMap<>();
  String getString();
  static Component literal(String text) { return () -> text; }
  static Component translatable(String key, Object... args) {
    return () -> String.format(LANGUAGE.getOrDefault(key, key),
        Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
  }
}
