/*
 * Reports whether an AnimationState has run longer than a length given in seconds, by comparing
 * elapsed milliseconds with seconds times 1000.
 */
package renmevia.simpleemotes.common.client.tools;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public class Tools {
    public static boolean animationEnded(AnimationState state, Entity e, float animLength) {
        return state.getTimeInMillis(e.tickCount) > animLength * 1000;
    }
}
