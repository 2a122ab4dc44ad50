/*
 * Hooks the end of AvatarRenderer.extractRenderState to store the source entity on its render
 * state. PlayerModelMixin receives only the render state, so this is how it reaches the player's
 * emote timers. Only entities of type PLAYER are stored, which keeps the cast to Player limited to
 * them.
 */
package renmevia.simpleemotes.forge.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AvatarRenderer.class , remap = false)
public abstract class PlayerRendererMixin<AvatarlikeEntity extends Avatar & ClientAvatarEntity> extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {

    public PlayerRendererMixin(EntityRendererProvider.Context context, PlayerModel model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /**
     * At the tail, vanilla extraction has already filled entityType on this state.
     */
    @Inject(at = @At("TAIL"), method = "extractRenderState", cancellable = true)
    public void extractRenderState(AvatarlikeEntity entity, AvatarRenderState renderState, float partialTick, CallbackInfo ci) {
        // Other avatar entities leave the field null; PlayerModelMixin makes the same type check
        // before reading it.
        if (renderState.entityType != EntityType.PLAYER) {
            return;
        }
        ((IPlayerRenderState)renderState).player((Player)entity);
    }

}
