// Stand-in for the game.
package com.mojang.serialization.codecs;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.*;
import java.util.function.Function;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
  /**
   * A missing field reaches fromJson as null and throws here, where the game's builder returns an
   * error result instead. Only one or five fields can be grouped.
   */
  private static <O> Codec<O> of(Function<Object[], O> constructor, RecordCodecBuilder<O, ?>... fields) {
    return Codec.of(value -> {
      JsonObject json = new JsonObject();
      for (RecordCodecBuilder<O, ?> f : fields) {
        json.add(f.field.name(), ((Codec<Object>) f.field.codec()).toJson(f.getter.apply(value)));
      }
      return json;
    }, json -> constructor.apply(java.util.Arrays.stream(fields)
        .map(f -> f.field.codec().fromJson(json.getAsJsonObject().get(f.field.name()))).toArray()));
  }
  public static final class Instance<O> {
    public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new P1<>(f1); }
    public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
        RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
      return new P5<>(f1, f2, f3, f4, f5);
    }
  }
  public record P1<O, T1>(RecordCodecBuilder<O, T1> f1) {
    public Codec<O> apply(Instance<O> instance, Function<T1, O> function) { return of(v -> function.apply((T1) v[0]), f1); }
  }
  public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
      RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
    public Codec<O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
      return of(v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]), f1, f2, f3, f4, f5);
    }
  }
}
