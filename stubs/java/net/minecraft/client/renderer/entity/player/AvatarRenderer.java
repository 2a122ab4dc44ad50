// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;

public class AvatarRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity>
        extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {

    public AvatarRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel(context.bakeLayer(), slim), 0.5F);
    }

    /**
     * Copies only type, riding and age here; Minecraft fills far more, crouching included.
     */
    public void extractRenderState(AvatarlikeEntity entity, AvatarRenderState state, float partialTick) {
        state.entityType = entity.getType();
        state.isPassenger = entity.isPassenger();
        state.ageInTicks = entity.tickCount + partialTick;
    }
}
