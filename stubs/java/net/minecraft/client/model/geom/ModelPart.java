// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.Map;

import org.joml.Vector3f;

public final class ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    /**
     * A missing name gives null here, where Minecraft throws NoSuchElementException.
     */
    public ModelPart getChild(String name) {
        return children.get(name);
    }

    public void setRotation(float xRot, float yRot, float zRot) {
        this.xRot = xRot;
        this.yRot = yRot;
        this.zRot = zRot;
    }

    public void offsetRotation(Vector3f offset) {
        setRotation(xRot + offset.x, yRot + offset.y, zRot + offset.z);
    }
}
