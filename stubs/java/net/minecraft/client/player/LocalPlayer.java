// Stand-in for Minecraft (not served).
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Level level, UUID uuid) {
        super(level, uuid);
    }
}
