package dev.solsania.totem_of_reviving.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Data class containing stored data for totem items.
 * 
 * <p>This class stores the data for a totem item, including the target player
 * and charge level.
 */
public class TotemData {

  /**
   * The codec (serialized) for {@link TotemData}.
   */
  public static final Codec<TotemData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
      Codec.INT.fieldOf("targetIndex").forGetter(TotemData::getTargetIndex),
      Codec.STRING.fieldOf("targetUUID").forGetter(TotemData::getTargetStringUUID),
      Codec.STRING.fieldOf("targetName").forGetter(TotemData::getTargetName),
      Codec.INT.fieldOf("targetDeaths").forGetter(TotemData::getTargetDeaths),
      Codec.INT.fieldOf("charge").forGetter(TotemData::getCharge)
    ).apply(instance, TotemData::new));

  /**
   * The stream codec (network serialized) for {@link TotemData}.
   */
  public static final StreamCodec<ByteBuf, TotemData> STREAM_CODEC = StreamCodec.composite(
      ByteBufCodecs.INT, TotemData::getTargetIndex,
      ByteBufCodecs.STRING_UTF8, TotemData::getTargetStringUUID,
      ByteBufCodecs.STRING_UTF8, TotemData::getTargetName,
      ByteBufCodecs.INT, TotemData::getTargetDeaths,
      ByteBufCodecs.INT, TotemData::getCharge,
      TotemData::new);

  /**
   * The index of the target player.
   */
  private final int targetIndex;

  /**
   * The UUID of the target player as a string to save it.
   */
  private final String targetUUID;

  /**
   * The name of the target player.
   */
  private final String targetName;

  /**
   * The number of deaths of the target player.
   */
  private final int targetDeaths;

  /**
   * The charge of the totem.
   */
  private final int charge;

  /**
   * Constructs a new TotemData with the specified values.
   * 
   * @param targetIndex the index of the target player
   * @param targetUUID the UUID of the target player as a string to save it
   * @param targetName the name of the target player
   * @param targetDeaths the number of deaths of the target player
   * @param charge the charge of the totem
   */
  public TotemData(int targetIndex, String targetUUID, String targetName, int targetDeaths, int charge) {
    // STREAM_CODEC writes the fields in this constructor's argument order, and CODEC passes them
    // in the same order. Reordering the parameters must be matched in both codecs, or decoded
    // fields land in the wrong slots. No value is checked here, so targetUUID may hold any string.
    this.targetIndex = targetIndex;
    this.targetUUID = targetUUID;
    this.targetName = targetName;
    this.targetDeaths = targetDeaths;
    this.charge = charge;
  }

  /**
   * Returns the index of the target player.
   * 
   * @return the target index
   */
  public int getTargetIndex() {
    return this.targetIndex;
  }

  /**
   * Returns the UUID of the target player as a string to save it.
   * 
   * @return the target UUID as a string to save it
   */
  public String getTargetStringUUID() {
    // The raw string is what both codecs store, so a malformed UUID still round-trips unchanged
    // through save and network sync.
    return this.targetUUID;
  }

  /**
   * Attempt to parse the string UUID to a UUID object.
   * 
   * @return the UUID of the target player, or {@link Optional#empty()} if parsing failed
   */
  public Optional<UUID> getTargetUUID() {
    try {
      // UUID.fromString throws IllegalArgumentException on a malformed string. Catching it turns
      // that case into an empty result, so callers must handle a missing UUID.
      return Optional.of(UUID.fromString(this.targetUUID));
    }
    catch (IllegalArgumentException e) {
      // Not a valid UUID string
      return Optional.empty();
    }
  }

  /**
   * Returns the name of the target player.
   * 
   * @return the target player's name
   */
  public String getTargetName() {
    return this.targetName;
  }

  /**
   * Returns the death count of the target player.
   * 
   * @return the number of deaths of the target player
   */
  public int getTargetDeaths() {
    return this.targetDeaths;
  }

  /**
   * Returns the current charge level of the totem.
   * 
   * @return the charge
   */
  public int getCharge() {
    return this.charge;
  }

  @Override
  public int hashCode() {
    // All five fields take part in hash and equality. A change to charge or targetDeaths alone
    // makes a distinct value, so stacks with different charge do not compare equal.
    return Objects.hash(this.targetIndex, this.targetUUID, this.targetName, this.targetDeaths, this.charge);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Objects.equals lets the two string fields be compared even when either side is null.
    return obj instanceof TotemData td && (
        this.targetIndex == td.targetIndex &&
        Objects.equals(this.targetUUID, td.targetUUID) &&
        Objects.equals(this.targetName, td.targetName) &&
        this.targetDeaths == td.targetDeaths &&
        this.charge == td.charge
      );
  }

}
