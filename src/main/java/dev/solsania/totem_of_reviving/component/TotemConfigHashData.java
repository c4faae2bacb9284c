package dev.solsania.totem_of_reviving.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Data class containing configuration hash data for totem items.
 * 
 * <p>This class stores a hash of a configuration state.
 */
public class TotemConfigHashData {

  /**
   * The codec (serialized) for {@link TotemConfigHashData}.
   */
  public static final Codec<TotemConfigHashData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
      Codec.INT.fieldOf("configHash").forGetter(TotemConfigHashData::getConfigHash)
    ).apply(instance, TotemConfigHashData::new));

  /**
   * The stream codec (network serialized) for {@link TotemConfigHashData}.
   */
  public static final StreamCodec<ByteBuf, TotemConfigHashData> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT,
      TotemConfigHashData::getConfigHash, TotemConfigHashData::new);

  /**
   * The hash value of the configuration.
   */
  private final int configHash;

  /**
   * Constructs a new TotemConfigHashData with the specified config hash.
   * 
   * @param configHash the hash value of the configuration
   */
  public TotemConfigHashData(int configHash) {
    this.configHash = configHash;
  }

  /**
   * Returns the configuration hash value.
   * 
   * @return the hash value of the configuration
   */
  public int getConfigHash() {
    // Both CODEC (under the field name "configHash") and STREAM_CODEC read this getter. Renaming
    // the codec field stops saved data from decoding.
    return configHash;
  }

  @Override
  public int hashCode() {
    // Equality and hash depend only on configHash. Two instances holding the same int are
    // interchangeable, so stacks carrying equal hashes compare as equal.
    return Objects.hash(this.configHash);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    return obj instanceof TotemConfigHashData tchd && this.configHash == tchd.configHash;
  }

}
