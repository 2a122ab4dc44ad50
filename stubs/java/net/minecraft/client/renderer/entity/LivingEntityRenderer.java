// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends HumanoidRenderState, M> {
    protected final M model;

    /**
     * shadowRadius is dropped here; Minecraft keeps it.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
