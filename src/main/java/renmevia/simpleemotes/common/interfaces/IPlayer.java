/*
 * Gives access to one AnimationState per emote on a player; PlayerMixin holds the states, ModMain
 * starts them, and PlayerModelMixin reads them.
 */
package renmevia.simpleemotes.common.interfaces;

import net.minecraft.world.entity.AnimationState;

public interface IPlayer {

    AnimationState wave();
    AnimationState yes();
    AnimationState no();
    AnimationState dontknow();
    AnimationState facepalm();
    AnimationState applaud();
    AnimationState cheer();
    AnimationState cry();
    AnimationState laugh();
}
