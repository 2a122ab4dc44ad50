// Stand-in for Minecraft.
package net.minecraft.client.entity;

public interface ClientAvatarEntity {
}
