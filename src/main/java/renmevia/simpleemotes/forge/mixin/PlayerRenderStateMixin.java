/*
 * Adds a Player field to AvatarRenderState, with a plain setter and getter for IPlayerRenderState.
 * PlayerRendererMixin fills the field and PlayerModelMixin reads it; for non-player avatars it
 * stays null.
 */
package renmevia.simpleemotes.forge.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = AvatarRenderState.class, remap = false)
public class PlayerRenderStateMixin extends HumanoidRenderState implements IPlayerRenderState {

    Player player;

    @Override
    public void player(Player value){
        player = value;
    }

    @Override
    public Player player(){
        return player;
    }

}
