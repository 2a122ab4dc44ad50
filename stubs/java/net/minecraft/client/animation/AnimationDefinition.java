// Stand-in for Minecraft.
package net.minecraft.client.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationDefinition {
    private final Map<AnimationChannel, String> bones = new LinkedHashMap<>();

    public KeyframeAnimation bake(ModelPart root) {
        Map<AnimationChannel, ModelPart> parts = new LinkedHashMap<>();
        bones.forEach((channel, bone) -> parts.put(channel, root.getChild(bone)));
        return new KeyframeAnimation(parts);
    }

    public static class Builder {
        private final AnimationDefinition definition = new AnimationDefinition();

        /**
         * length is ignored in this stub, unlike Minecraft, which keeps it as the animation's
         * length in seconds.
         */
        public static Builder withLength(float length) {
            return new Builder();
        }

        public Builder addAnimation(String bone, AnimationChannel channel) {
            definition.bones.put(channel, bone);
            return this;
        }

        public AnimationDefinition build() {
            return definition;
        }
    }
}
