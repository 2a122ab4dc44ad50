// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    private final List<Player> players = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public List<Player> players() {
        return players;
    }

    /**
     * Throws NoSuchElementException when absent, where Minecraft returns null.
     */
    public Player getPlayerByUUID(UUID uuid) {
        return players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElseThrow();
    }
}
