// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public Level level;
    public AbstractClientPlayer player;

    /**
     * Null until serve is called, unlike Minecraft, whose constructor sets the instance.
     */
    public static Minecraft getInstance() {
        return instance;
    }

    public static void serve(Minecraft client) {
        instance = client;
    }
}
