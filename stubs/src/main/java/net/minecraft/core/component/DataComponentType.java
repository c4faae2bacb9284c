// Stand-in for the game.
package net.minecraft.core.component;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
public final class DataComponentType<T> {
  private Codec<T> codec;
  public static <T> Builder<T> builder() { return new Builder<>(); }
  public Codec<T> codec() { return codec; }
  public static class Builder<T> {
    private final DataComponentType<T> type = new DataComponentType<>();
    public Builder<T> persistent(Codec<T> codec) { type.codec = codec; return this; }
    /**
     * Drops the stream codec; the game's builder keeps it for syncing.
     */
    public Builder<T> networkSynchronized(StreamCodec<? super ByteBuf, T> streamCodec) { return this; }
    public DataComponentType<T> build() { return type; }
  }
}
