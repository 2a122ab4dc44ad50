// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    private final List<KeyMapping> keyMappings;

    public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) {
        this.keyMappings = keyMappings;
    }

    /**
     * Forge adds it to the game options' key mappings instead.
     */
    public void register(KeyMapping key) {
        keyMappings.add(key);
    }
}
