// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class Entity {
    public int tickCount;
    public boolean crouching;
    public boolean passenger;
    protected UUID uuid;
    private final EntityType<?> type;
    private final Level level;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        tickCount++;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    /**
     * Plain flags here; Minecraft derives crouching from the pose and riding from the vehicle.
     */
    public boolean isCrouching() {
        return crouching;
    }

    public boolean isPassenger() {
        return passenger;
    }
}
