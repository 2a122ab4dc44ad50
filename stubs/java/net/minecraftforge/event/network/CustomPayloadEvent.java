// Stand-in for Forge.
package net.minecraftforge.event.network;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;

public class CustomPayloadEvent {
    public static class Context {
        private final ServerPlayer sender;
        private final Consumer<Runnable> mainThread;
        private boolean handled;

        public Context(ServerPlayer sender, Consumer<Runnable> mainThread) {
            this.sender = sender;
            this.mainThread = mainThread;
        }

        /**
         * Passes work to the host's consumer; Forge's enqueueWork returns a CompletableFuture.
         */
        public void enqueueWork(Runnable work) {
            mainThread.accept(work);
        }

        public void setPacketHandled(boolean handled) {
            this.handled = handled;
        }

        public ServerPlayer getSender() {
            return sender;
        }
    }
}
