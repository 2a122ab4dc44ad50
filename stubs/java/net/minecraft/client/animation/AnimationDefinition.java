// Stand-in for Minecraft (not served).
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationDefinition(float lengthInSeconds, Map<String, List<AnimationChannel>> boneAnimations) {
    /** Binds each channel to the part of its bone's name under root. */
    public KeyframeAnimation bake(ModelPart root) {
        List<KeyframeAnimation.Entry> entries = new ArrayList<>();
        boneAnimations.forEach((bone, channels) -> channels.forEach(
                channel -> entries.add(new KeyframeAnimation.Entry(root.getChild(bone), channel))));
        return new KeyframeAnimation(entries);
    }

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animations = new LinkedHashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        public static Builder withLength(float length) {
            return new Builder(length);
        }

        public Builder addAnimation(String bone, AnimationChannel channel) {
            animations.computeIfAbsent(bone, name -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition build() {
            return new AnimationDefinition(length, animations);
        }
    }
}
