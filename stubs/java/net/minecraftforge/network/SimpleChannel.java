// Stand-in for Forge.
package net.minecraftforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * The direction argument is ignored in this stub, so a message may travel either way; Forge uses
 * it to limit which side may receive the message.
 */
public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public <MSG> MessageBuilder<MSG> messageBuilder(Class<MSG> type, NetworkDirection direction) {
        return new MessageBuilder<>(type);
    }

    /** The receiving side decodes the message's bytes before its consumer runs. */
    @SuppressWarnings("unchecked")
    public <MSG> void send(MSG message, PacketDistributor.PacketTarget target) {
        MessageBuilder<MSG> registered = (MessageBuilder<MSG>) messages.get(message.getClass());
        ByteBuf bytes = Unpooled.buffer();
        registered.encoder.accept(message, new FriendlyByteBuf(bytes));
        // Unlike Forge, the bytes never cross a connection: the same buffer is decoded in-process
        // when the receiver runs.
        PacketDistributor.connections.deliver(target, message.getClass().getSimpleName(), bytes.readableBytes(),
                context -> registered.consumer.accept(registered.decoder.apply(new FriendlyByteBuf(bytes)), context));
    }

    public class MessageBuilder<MSG> {
        private final Class<MSG> type;
        private BiConsumer<MSG, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, MSG> decoder;
        private BiConsumer<MSG, CustomPayloadEvent.Context> consumer;

        MessageBuilder(Class<MSG> type) {
            this.type = type;
        }

        public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.put(type, this);
        }
    }
}
