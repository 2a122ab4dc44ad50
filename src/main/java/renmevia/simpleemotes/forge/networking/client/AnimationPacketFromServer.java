/*
 * Carries an emote code and a player UUID from the server to the client, where it starts the
 * matching animation on that player unless that player is the local one. The buffer constructor
 * and toBytes must keep the same field order, which is an int followed by a UUID. handle queues
 * playerChanged so that it runs on the client's main thread.
 */
package renmevia.simpleemotes.forge.networking.client;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class AnimationPacketFromServer {
    private int value;
    private UUID uuid;

    /**
     * Reads the code first and the UUID second, in the order toBytes writes them; changing one
     * side alone would misread the stream.
     */
    public AnimationPacketFromServer(FriendlyByteBuf buf) {
        this.value = buf.readInt();
        this.uuid = buf.readUUID();
    }

    public AnimationPacketFromServer(int animation, UUID uuid) {
        this.value = animation;
        this.uuid = uuid;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.value);
        buf.writeUUID(this.uuid);
    }

    /**
     * The packet is marked handled straight away, before the queued work runs; the client-side
     * check stops playerChanged from running on a dedicated server.
     */
    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            if (FMLEnvironment.dist.isClient()) {
                playerChanged();
            }
        });
        ctx.setPacketHandled(true);
    }

    public void playerChanged() {
        // Scans every player loaded in the client level for the matching UUID; if the player is
        // not loaded, nothing happens.
        for (Player target : Minecraft.getInstance().level.players()) {
            if (target.getUUID().equals(uuid)) {
                // The local player is skipped, so when the server echoes this client's own emote
                // back, no animation starts on it here.
                if (!Minecraft.getInstance().player.getUUID().equals(target.getUUID())) {
                    // Codes 1 to 9 each start one emote at the target's current tickCount (for
                    // example, 3 starts no()); any other code starts nothing.
                    if (this.value == 1) {
                        ((IPlayer)target).wave().start(target.tickCount);
                    } else if (this.value == 2) {
                        ((IPlayer)target).yes().start(target.tickCount);
                    } else if (this.value == 3) {
                        ((IPlayer)target).no().start(target.tickCount);
                    } else if (this.value == 4) {
                        ((IPlayer)target).dontknow().start(target.tickCount);
                    } else if (this.value == 5) {
                        ((IPlayer)target).facepalm().start(target.tickCount);
                    } else if (this.value == 6) {
                        ((IPlayer)target).applaud().start(target.tickCount);
                    } else if (this.value == 7) {
                        ((IPlayer)target).cheer().start(target.tickCount);
                    } else if (this.value == 8) {
                        ((IPlayer)target).cry().start(target.tickCount);
                    } else if (this.value == 9) {
                        ((IPlayer)target).laugh().start(target.tickCount);
                    }
                }
            }
        }
    }
}
