// Stand-in for Minecraft (not served).
package net.minecraft.client.animation;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
    private final List<Entry> entries;

    KeyframeAnimation(List<Entry> entries) {
        this.entries = entries;
    }

    /** Adds each channel's value at the time since the state started to its part. */
    public void apply(AnimationState state, float ageInTicks) {
        if (!state.isStarted()) {
            return;
        }
        float seconds = state.getTimeInMillis(ageInTicks) / 1000.0F;
        for (Entry entry : entries) {
            entry.channel.target().apply(entry.part, entry.channel.sample(seconds));
        }
    }

    record Entry(ModelPart part, AnimationChannel channel) {
    }
}
