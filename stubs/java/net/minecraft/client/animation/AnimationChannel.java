// Stand-in for Minecraft.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record AnimationChannel(Targets target, Keyframe... keyframes) {
    /** The value at a time in seconds: linear between two keyframes, held after the last. */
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
        return from.target().lerp(to.target(), (seconds - from.timestamp()) / (to.timestamp() - from.timestamp()), new Vector3f());
    }

    public enum Targets {
        ROTATION
    }

    public enum Interpolations {
        LINEAR
    }
}
