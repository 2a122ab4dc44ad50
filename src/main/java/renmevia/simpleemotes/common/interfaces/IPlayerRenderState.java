/*
 * Lets a render state carry the Player it was extracted from.
 */
package renmevia.simpleemotes.common.interfaces;

import net.minecraft.world.entity.player.Player;

public interface IPlayerRenderState {


    void player(Player value);
    Player player();

}
