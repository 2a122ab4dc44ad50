// Stand-in for Minecraft.
package net.minecraft.client.animation;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
    private final Map<AnimationChannel, ModelPart> parts;

    KeyframeAnimation(Map<AnimationChannel, ModelPart> parts) {
        this.parts = parts;
    }

    public void apply(AnimationState state, float ageInTicks) {
        if (state.isStarted()) {
            float seconds = state.getTimeInMillis(ageInTicks) / 1000.0F;
            // Rotation only, without looping or position and scale, unlike Minecraft's animation.
            parts.forEach((channel, part) -> part.offsetRotation(channel.sample(seconds)));
        }
    }
}
