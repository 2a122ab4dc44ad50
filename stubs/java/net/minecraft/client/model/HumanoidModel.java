// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> {
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        head = root.getChild("head");
        body = root.getChild("body");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    /** The vanilla pose: every part at rest but for the idle sway of the arms. */
    public void setupAnim(T state) {
        // Minecraft's setupAnim also poses walking, riding and crouching; this stub only resets
        // the parts and sways the arms on z.
        float sway = (float) Math.cos(state.ageInTicks * 0.09F) * 0.05F + 0.05F;
        for (ModelPart part : new ModelPart[] {head, body, rightArm, leftArm, rightLeg, leftLeg}) {
            part.setRotation(0, 0, 0);
        }
        rightArm.zRot = sway;
        leftArm.zRot = -sway;
    }
}
