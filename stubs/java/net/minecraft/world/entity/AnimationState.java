// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class AnimationState {
    /** A stopped state reads as started long ago, so every animation has ended. */
    private static final int STOPPED = Integer.MIN_VALUE;
    private int startTick = STOPPED;

    public void start(int tick) {
        startTick = tick;
    }

    public void stop() {
        startTick = STOPPED;
    }

    public boolean isStarted() {
        return startTick != STOPPED;
    }

    public long getTimeInMillis(float ageInTicks) {
        return (long) ((ageInTicks - startTick) * 50.0F);
    }
}
