// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.resources.ResourceLocation;

public class KeyMapping {
    private final String name;
    private final Category category;
    private int key;
    private boolean down;

    public KeyMapping(String name, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    /**
     * Takes a raw int code in this stub; Minecraft's setKey takes an InputConstants.Key.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public record Category(ResourceLocation id) {
    }
}
