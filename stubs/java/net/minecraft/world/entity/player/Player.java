// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Player extends Avatar {
    public Player(Level level, UUID uuid) {
        super(EntityType.PLAYER, level);
        this.uuid = uuid;
    }

    /**
     * Minecraft's player tick also updates food, cooldowns and more.
     */
    @Override
    public void tick() {
        super.tick();
    }
}
