// Stand-in for Minecraft.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Minecraft's constructor takes a ClientLevel and GameProfile instead of these.
 */
public abstract class AbstractClientPlayer extends Player implements ClientAvatarEntity {
    public AbstractClientPlayer(Level level, UUID uuid) {
        super(level, uuid);
    }
}
