// Stand-in for the game.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.Function;
/**
 * Plain JSON conversion that throws on bad input, without DataResult.
 */
public interface Codec<A> {
  Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
  Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
  JsonElement toJson(A value);
  A fromJson(JsonElement json);
  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
  static <A> Codec<A> of(Function<A, JsonElement> to, Function<JsonElement, A> from) {
    return new Codec<>() {
      public JsonElement toJson(A value) { return to.apply(value); }
      public A fromJson(JsonElement json) { return from.apply(json); }
    };
  }
}
