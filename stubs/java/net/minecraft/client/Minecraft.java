// Stand-in for Minecraft (not served).
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public Level level;
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return instance;
    }

    public static void serve(Minecraft client) {
        instance = client;
    }
}
