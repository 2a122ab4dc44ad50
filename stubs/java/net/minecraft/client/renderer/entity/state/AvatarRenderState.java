// Stand-in for Minecraft (not served).
package net.minecraft.client.renderer.entity.state;

public class AvatarRenderState extends HumanoidRenderState {
}
