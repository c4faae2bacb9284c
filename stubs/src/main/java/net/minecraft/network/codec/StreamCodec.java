// Stand-in for the game.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
  void encode(B buffer, V value);
  V decode(B buffer);
  /**
   * Takes plain JDK functions instead of the game's encoder and decoder types.
   */
  static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    return new StreamCodec<>() {
      public void encode(B buffer, V value) { encoder.accept(buffer, value); }
      public V decode(B buffer) { return decoder.apply(buffer); }
    };
  }
  static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
    return of((b, v) -> c1.encode(b, g1.apply(v)), b -> f.apply(c1.decode(b)));
  }
  static <B, C, T1, T2, T3, T4, T5> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
      StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3,
      StreamCodec<? super B, T4> c4, Function<C, T4> g4, StreamCodec<? super B, T5> c5, Function<C, T5> g5,
      com.mojang.datafixers.util.Function5<T1, T2, T3, T4, T5, C> f) {
    return of((b, v) -> {
      c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); c3.encode(b, g3.apply(v)); c4.encode(b, g4.apply(v)); c5.encode(b, g5.apply(v));
    }, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b), c5.decode(b)));
  }
}
