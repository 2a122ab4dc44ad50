// Stand-in for Minecraft (not served).
package net.minecraft.client.entity;

public interface ClientAvatarEntity {
}
