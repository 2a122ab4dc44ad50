/*
 * Defines nine fixed emote animations as static AnimationDefinition constants, each built once
 * when the class loads: a length in seconds, then one ROTATION channel per named model part.
 * Keyframe times are in seconds and rise within each channel, and angles are given in degrees,
 * which degreeVec turns into a radian vector. With LINEAR interpolation a rotation moves in a
 * straight line between two keyframes, so 0.3 s into wave the right arm's z angle is halfway from
 * 0 to 150, or 75 degrees. The angles are offsets added to the pose the model already set, and
 * each channel opens at zero at 0.0 s and closes at zero exactly at its definition's length. An
 * emote therefore begins and ends on the plain model pose, and nothing is left over once it stops.
 */
package renmevia.simpleemotes.common.client.tools;

import static net.minecraft.client.animation.AnimationChannel.Interpolations.LINEAR;
import static net.minecraft.client.animation.AnimationChannel.Targets.ROTATION;
import static net.minecraft.client.animation.KeyframeAnimations.degreeVec;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;

/**
 * The emotes' keyframes, each as long as ModMain and PlayerModelMixin let it run.
 */
public class PlayerAnimations {

    /**
     * Swings the right arm out on z to 150 degrees by 0.6 s, dips to 120 at 1.3 s, rises to 150
     * again at 1.9 s and drops to rest at 2.58 s, about 52 ticks at 20 per second; midway through
     * the dip, at 0.95 s, z is 135 degrees.
     */
    public static final AnimationDefinition wave = AnimationDefinition.Builder.withLength(2.58F)
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(0, 0, 150), LINEAR),
            new Keyframe(1.3F, degreeVec(0, 0, 120), LINEAR),
            new Keyframe(1.9F, degreeVec(0, 0, 150), LINEAR),
            new Keyframe(2.58F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * A nod on the head's x axis: 25 degrees at 0.4 s, -10 at 0.8 s, level at 1.25 s. At 0.6 s,
     * halfway between the middle keyframes, x is (25 + -10) / 2 = 7.5 degrees.
     */
    public static final AnimationDefinition yes = AnimationDefinition.Builder.withLength(1.25F)
        .addAnimation("head", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.4F, degreeVec(25, 0, 0), LINEAR),
            new Keyframe(0.8F, degreeVec(-10, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * A head shake on y from +30 at 0.55 s to -30 at 1.15 s, passing 0 at 0.85 s, then back to 0
     * at 1.71 s.
     */
    public static final AnimationDefinition no = AnimationDefinition.Builder.withLength(1.71F)
        .addAnimation("head", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.55F, degreeVec(0, 30, 0), LINEAR),
            new Keyframe(1.15F, degreeVec(0, -30, 0), LINEAR),
            new Keyframe(1.71F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * The left channel mirrors the right one: same x, z negated (30 against -30). Every two-sided
     * pose in this class keeps x and negates y and z this way, so a new one should too.
     */
    public static final AnimationDefinition dont_know = AnimationDefinition.Builder.withLength(1.25F)
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(-30, 0, 30), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(-30, 0, -30), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * The two equal keyframes at 0.5 s and 1.75 s hold the right arm at (-125, 0, -25) for 1.25 s;
     * without the second one the arm would start drifting back to rest right after 0.5 s.
     */
    public static final AnimationDefinition facepalm = AnimationDefinition.Builder.withLength(2.25F)
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.5F, degreeVec(-125, 0, -25), LINEAR),
            new Keyframe(1.75F, degreeVec(-125, 0, -25), LINEAR),
            new Keyframe(2.25F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * Both arms reach x -60 by 0.5 s with mirrored y (-30 right, +30 left), then take 1.08 s to
     * return, so at 1.04 s each x is -30.
     */
    public static final AnimationDefinition applaud = AnimationDefinition.Builder.withLength(1.58F)
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.5F, degreeVec(-60, -30, 0), LINEAR),
            new Keyframe(1.58F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.5F, degreeVec(-60, 30, 0), LINEAR),
            new Keyframe(1.58F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * Five channels share the times 0, 0.6 and 1.25 s, so body x -10, arms x -170 with z of 15 and
     * -15, and legs z of 10 and -10 all peak together at 0.6 s.
     */
    public static final AnimationDefinition cheer = AnimationDefinition.Builder.withLength(1.25F)
        .addAnimation("body", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(-10, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(-170, 0, 15), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(-170, 0, -15), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("right_leg", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(0, 0, 10), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_leg", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(0.6F, degreeVec(0, 0, -10), LINEAR),
            new Keyframe(1.25F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * Arms rise for 1.25 s to x -130 with z -20 right and +20 left, then fall for 1.25 s; with no
     * hold, the peak is only the single instant at 1.25 s.
     */
    public static final AnimationDefinition cry = AnimationDefinition.Builder.withLength(2.5F)
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(-130, 0, -20), LINEAR),
            new Keyframe(2.5F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(-130, 0, 20), LINEAR),
            new Keyframe(2.5F, degreeVec(0, 0, 0), LINEAR)))
        .build();

    /**
     * Body x +20 and both arms x -30 with mirrored z of -20 and +20 all peak at 1.25 s, the
     * midpoint of 2.5 s, so at 0.625 s each value is half its peak.
     */
    public static final AnimationDefinition laugh = AnimationDefinition.Builder.withLength(2.5F)
        .addAnimation("body", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(20, 0, 0), LINEAR),
            new Keyframe(2.5F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("right_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(-30, 0, -20), LINEAR),
            new Keyframe(2.5F, degreeVec(0, 0, 0), LINEAR)))
        .addAnimation("left_arm", new AnimationChannel(ROTATION,
            new Keyframe(0.0F, degreeVec(0, 0, 0), LINEAR),
            new Keyframe(1.25F, degreeVec(-30, 0, 20), LINEAR),
            new Keyframe(2.5F, degreeVec(0, 0, 0), LINEAR)))
        .build();
}
