// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

/**
 * Wraps a ByteBuf here, where Minecraft's FriendlyByteBuf extends ByteBuf itself.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readInt() {
        return source.readInt();
    }

    public void writeInt(int value) {
        source.writeInt(value);
    }

    public UUID readUUID() {
        return new UUID(source.readLong(), source.readLong());
    }

    public void writeUUID(UUID uuid) {
        source.writeLong(uuid.getMostSignificantBits());
        source.writeLong(uuid.getLeastSignificantBits());
    }
}
