/*
 * Adds nine AnimationState fields to Player, one per emote, and implements IPlayer by returning
 * them, so ModMain can start them and PlayerModelMixin can read them. Since the fields sit on the
 * entity, each Player instance keeps its own timers. After every player tick, a laugh or cheer
 * that has been started is stopped while the player is crouching.
 */
package renmevia.simpleemotes.forge.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Player.class,remap = false)
public abstract class PlayerMixin extends LivingEntity implements IPlayer {

    /**
     * Each state starts unstarted; an emote becomes active only when start is called with a tick
     * count.
     */
    public AnimationState waveAnimationState = new AnimationState();
    public AnimationState yesAnimationState = new AnimationState();
    public AnimationState noAnimationState = new AnimationState();
    public AnimationState dontknowAnimationState = new AnimationState();
    public AnimationState facepalmAnimationState = new AnimationState();
    public AnimationState applaudAnimationState = new AnimationState();
    public AnimationState cheerAnimationState = new AnimationState();
    public AnimationState cryAnimationState = new AnimationState();
    public AnimationState laughAnimationState = new AnimationState();

    public PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public AnimationState wave() {
        return waveAnimationState;
    }

    @Override
    public AnimationState yes(){
        return yesAnimationState;
    }

    @Override
    public AnimationState no(){
        return noAnimationState;
    }

    @Override
    public AnimationState dontknow(){
        return dontknowAnimationState;
    }
    @Override
    public AnimationState facepalm(){
        return facepalmAnimationState;
    }
    @Override
    public AnimationState applaud(){
        return applaudAnimationState;
    }
    @Override
    public AnimationState cheer(){
        return cheerAnimationState;
    }
    @Override
    public AnimationState cry(){
        return cryAnimationState;
    }
    @Override
    public AnimationState laugh(){
        return laughAnimationState;
    }
    /**
     * Injected at the end of the vanilla tick, so it runs once per tick after the player's own
     * update. Only laugh and cheer are cut short by crouching; the other emotes play out their
     * full length.
     */
    @Inject(at = @At("TAIL"), method = "tick")
    public void tick(CallbackInfo ci) {
        if (laughAnimationState.isStarted() && this.isCrouching()){
            laughAnimationState.stop();
        }
        if (cheerAnimationState.isStarted() && this.isCrouching()){
            cheerAnimationState.stop();
        }
    }

}
