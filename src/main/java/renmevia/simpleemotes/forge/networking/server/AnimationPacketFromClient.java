/*
 * Receives an emote code from a client, starts that emote on the sending player on the server,
 * then relays the code with the sender's UUID to every player in the sender's level. The wire
 * format is a single int, written by toBytes and read by the buffer constructor.
 */
package renmevia.simpleemotes.forge.networking.server;

import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.forge.networking.Networking;
import renmevia.simpleemotes.forge.networking.client.AnimationPacketFromServer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class AnimationPacketFromClient {
    private int value;

    public AnimationPacketFromClient(FriendlyByteBuf buf) {
        this.value = buf.readInt();
    }

    public AnimationPacketFromClient(int animation) {
        this.value = animation;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.value);
    }

    /**
     * The work runs on the server main thread, and the sender is taken from the packet context
     * rather than from the payload.
     */
    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            if (!sender.level().isClientSide()) {
                // Codes 1 to 9 each start one emote at the sender's tickCount. Other codes start
                // nothing here but are still relayed below, because the loop sits outside this
                // chain.
                if (this.value == 1) {
                    ((IPlayer)sender).wave().start(sender.tickCount);
                } else if (this.value == 2) {
                    ((IPlayer)sender).yes().start(sender.tickCount);
                } else if (this.value == 3) {
                    ((IPlayer)sender).no().start(sender.tickCount);
                } else if (this.value == 4) {
                    ((IPlayer)sender).dontknow().start(sender.tickCount);
                } else if (this.value == 5) {
                    ((IPlayer)sender).facepalm().start(sender.tickCount);
                } else if (this.value == 6) {
                    ((IPlayer)sender).applaud().start(sender.tickCount);
                } else if (this.value == 7) {
                    ((IPlayer)sender).cheer().start(sender.tickCount);
                } else if (this.value == 8) {
                    ((IPlayer)sender).cry().start(sender.tickCount);
                } else if (this.value == 9) {
                    ((IPlayer)sender).laugh().start(sender.tickCount);
                }
                // The relay also reaches the sender, whose client ignores its own UUID; each
                // player is cast to ServerPlayer for sending.
                for (Player sp : sender.level().players()) {
                    Networking.sendToClient(new AnimationPacketFromServer(this.value, sender.getUUID()), ((ServerPlayer) sp));
                }
            }
        });
        ctx.setPacketHandled(true);
    }
}
