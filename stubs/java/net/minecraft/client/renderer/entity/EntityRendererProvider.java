// Stand-in for Minecraft (not served).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider {
    class Context {
        /** The player model's root: its six parts, at rest. */
        public ModelPart bakeLayer() {
            Map<String, ModelPart> parts = new HashMap<>();
            for (String name : new String[] {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
                parts.put(name, new ModelPart(Map.of()));
            }
            return new ModelPart(parts);
        }
    }
}
