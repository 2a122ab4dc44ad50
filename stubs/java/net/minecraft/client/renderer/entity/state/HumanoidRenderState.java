// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.EntityType;

/**
 * Minecraft declares these fields in EntityRenderState, a superclass.
 */
public class HumanoidRenderState {
    public EntityType<?> entityType;
    public boolean isPassenger;
    public float ageInTicks;
}
