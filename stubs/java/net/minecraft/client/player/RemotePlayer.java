// Stand-in for Minecraft (not served).
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class RemotePlayer extends AbstractClientPlayer {
    public RemotePlayer(Level level, UUID uuid) {
        super(level, uuid);
    }
}
