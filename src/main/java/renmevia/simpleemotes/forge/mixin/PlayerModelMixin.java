/*
 * Poses the player model for emotes. Once the model is built, each emote's keyframe definition
 * from PlayerAnimations is baked against the model's root part. After vanilla setupAnim, it
 * fetches the Player stored on the render state. For each emote whose state has not passed its
 * length, it zeroes the parts that emote drives and applies the baked animation at the render
 * state's age. Because this runs after vanilla posing, the emote overrides walking and arm swing.
 * If several emotes are active in one frame, later ones in the list overwrite earlier ones on
 * shared parts.
 */
package renmevia.simpleemotes.forge.mixin;

import renmevia.simpleemotes.common.client.tools.PlayerAnimations;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerModel.class,remap = false)
public abstract class PlayerModelMixin extends HumanoidModel<AvatarRenderState> {

    /**
     * Baked once per model instance in the constructor hook and null before it runs.
     */
    private KeyframeAnimation waveAnimation;
    private KeyframeAnimation yesAnimation;
    private KeyframeAnimation noAnimation;
    private KeyframeAnimation dontknowAnimation;
    private KeyframeAnimation facepalmAnimation;
    private KeyframeAnimation applaudAnimation;
    private KeyframeAnimation cheerAnimation;
    private KeyframeAnimation cryAnimation;
    private KeyframeAnimation laughAnimation;

    public PlayerModelMixin(ModelPart modelPart) {
        super(modelPart);
    }

    /**
     * At the constructor's tail the root part is complete, so baking can resolve every part the
     * animations name.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    public void PlayerModelConstructor(ModelPart part, boolean slim, CallbackInfo ci) {
        waveAnimation = PlayerAnimations.wave.bake(part);
        yesAnimation = PlayerAnimations.yes.bake(part);
        noAnimation = PlayerAnimations.no.bake(part);
        dontknowAnimation = PlayerAnimations.dont_know.bake(part);
        facepalmAnimation = PlayerAnimations.facepalm.bake(part);
        applaudAnimation = PlayerAnimations.applaud.bake(part);
        cheerAnimation = PlayerAnimations.cheer.bake(part);
        cryAnimation = PlayerAnimations.cry.bake(part);
        laughAnimation = PlayerAnimations.laugh.bake(part);
    }

    @Inject(at = @At("TAIL"), method = "setupAnim")
    public void setupAnim(AvatarRenderState renderState, CallbackInfo ci){
        // Only PLAYER render states get a Player from PlayerRendererMixin; other avatar entities
        // would yield null from player().
        if(renderState.entityType != EntityType.PLAYER){
            return;
        }
        // While riding, the vanilla pose is kept and no emote is drawn.
        if (!renderState.isPassenger){
            Player player = ((IPlayerRenderState)renderState).player();
            // The lengths match those in ModMain; wave is posed until more than 2.58 × 1000 = 2580
            // ms have elapsed since start.
            if (!Tools.animationEnded(((IPlayer)player).wave(),player,2.58F)) {
                // Clears the vanilla arm rotation so the keyframes start from a neutral arm
                // instead of combining with the swing.
                this.rightArm.setRotation(0,0,0);
                // ageInTicks includes the partial tick, so playback moves smoothly between game
                // ticks.
                waveAnimation.apply(((IPlayer)player).wave(), renderState.ageInTicks);
            }
            if (!Tools.animationEnded(((IPlayer)player).yes(),player,1.25F)) {
                // No parts are reset before yes and no, unlike the other emotes.
                yesAnimation.apply(((IPlayer)player).yes(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).no(),player,1.71F)) {
                noAnimation.apply(((IPlayer)player).no(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).dontknow(),player,1.25F)) {
                this.rightArm.setRotation(0,0,0);
                this.leftArm.setRotation(0,0,0);
                dontknowAnimation.apply(((IPlayer)player).dontknow(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).facepalm(),player,2.25F)) {
                this.rightArm.setRotation(0,0,0);
                facepalmAnimation.apply(((IPlayer)player).facepalm(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).applaud(),player,1.58F)) {
                this.rightArm.setRotation(0,0,0);
                this.leftArm.setRotation(0,0,0);
                applaudAnimation.apply(((IPlayer)player).applaud(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).cheer(),player,1.25F)) {
                // Cheer clears the body, both arms and both legs, the most parts of any emote.
                this.body.setRotation(0,0,0);
                this.rightArm.setRotation(0,0,0);
                this.leftArm.setRotation(0,0,0);
                this.rightLeg.setRotation(0,0,0);
                this.leftLeg.setRotation(0,0,0);
                cheerAnimation.apply(((IPlayer)player).cheer(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).cry(),player,2.5F)) {
                this.rightArm.setRotation(0,0,0);
                this.leftArm.setRotation(0,0,0);
                cryAnimation.apply(((IPlayer)player).cry(), renderState.ageInTicks);

            }
            if (!Tools.animationEnded(((IPlayer)player).laugh(),player,2.5F)) {
                // Laugh clears the body and both arms; the legs keep their vanilla pose.
                this.body.setRotation(0,0,0);
                this.rightArm.setRotation(0,0,0);
                this.leftArm.setRotation(0,0,0);
                laughAnimation.apply(((IPlayer)player).laugh(), renderState.ageInTicks);
            }
        }
    }

}
