// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    /** Set by the host: carries a packet's bytes to the receiving side, to the server when player is null. */
    public static Connections connections;

    public PacketTarget noArg() {
        return new PacketTarget(null);
    }

    public PacketTarget with(T player) {
        return new PacketTarget((ServerPlayer) player);
    }

    public record PacketTarget(ServerPlayer player) {
    }

    public interface Connections {
        void deliver(PacketTarget target, String type, int bytes, Consumer<CustomPayloadEvent.Context> receive);
    }
}
