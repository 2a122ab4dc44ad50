// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

/**
 * Holds no data and is never registered.
 */
public final class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>();
}
