/*
 * Opens one Forge SimpleChannel named ModMain.MODID:main at protocol version 1 and registers the
 * two emote packets on it, one per direction. Each packet is read by its buffer constructor,
 * written by toBytes and handled by handle on the network thread. registerMessages must run before
 * either send method, since both use the static INSTANCE, null until then.
 */
package renmevia.simpleemotes.forge.networking;

import renmevia.simpleemotes.forge.ModMain;
import renmevia.simpleemotes.forge.networking.client.AnimationPacketFromServer;
import renmevia.simpleemotes.forge.networking.server.AnimationPacketFromClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class Networking {
    private static SimpleChannel INSTANCE;

    public static void registerMessages() {
        INSTANCE = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath(ModMain.MODID, "main"))
                .networkProtocolVersion(1)
                .simpleChannel();

        // Messages get their ids on the channel in registration order, so both sides must register
        // the same packets in the same order.
        INSTANCE.messageBuilder(AnimationPacketFromClient.class, NetworkDirection.PLAY_TO_SERVER)
                .decoder(AnimationPacketFromClient::new)
                .encoder(AnimationPacketFromClient::toBytes)
                .consumerNetworkThread(AnimationPacketFromClient::handle)
                .add();

        INSTANCE.messageBuilder(AnimationPacketFromServer.class, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(AnimationPacketFromServer::new)
                .encoder(AnimationPacketFromServer::toBytes)
                .consumerNetworkThread(AnimationPacketFromServer::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.send(message, PacketDistributor.SERVER.noArg());
    }

    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        INSTANCE.send(message, PacketDistributor.PLAYER.with(player));
    }
}
