// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Avatar extends LivingEntity {
    public Avatar(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }
}
