// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider {
    class Context {
        /**
         * Takes no layer and builds six empty parts, unlike Minecraft's bakeLayer.
         */
        public ModelPart bakeLayer() {
            Map<String, ModelPart> parts = new HashMap<>();
            for (String name : new String[] {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
                parts.put(name, new ModelPart(Map.of()));
            }
            return new ModelPart(parts);
        }
    }
}
