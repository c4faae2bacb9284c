// Stand-in for the game.
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
public interface ByteBufCodecs {
  StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
  StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, text) -> {
    // Int length here; the game writes a VarInt.
    buffer.writeInt(ByteBufUtil.utf8Bytes(text));
    buffer.writeCharSequence(text, StandardCharsets.UTF_8);
  }, buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());
}
