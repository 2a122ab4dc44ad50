// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerModel extends HumanoidModel<AvatarRenderState> {
    /**
     * slim is ignored here; Minecraft keeps it.
     */
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
    }

    @Override
    public void setupAnim(AvatarRenderState state) {
        super.setupAnim(state);
    }
}
