// Stand-in for Minecraft.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    /** The value at a time in seconds: between two keyframes by the later one's interpolation, held after the last. */
    public Vector3f sample(float seconds) {
        int next = 0;
        while (next < keyframes.length && keyframes[next].timestamp() <= seconds) {
            next++;
        }
        if (next == 0 || next == keyframes.length) {
            return keyframes[Math.max(next - 1, 0)].target();
        }
        Keyframe from = keyframes[next - 1];
        Keyframe to = keyframes[next];
        float alpha = (seconds - from.timestamp()) / (to.timestamp() - from.timestamp());
        return to.interpolation().apply(from.target(), to.target(), alpha);
    }

    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f from, Vector3f to, float alpha);
    }

    public static class Targets {
        public static final Target ROTATION = ModelPart::offsetRotation;
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (from, to, alpha) -> from.lerp(to, alpha, new Vector3f());
    }
}
