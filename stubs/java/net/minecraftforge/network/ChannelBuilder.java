// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

/** One process holds both sides of the stand-in, so no name or version is negotiated. */
public class ChannelBuilder {
    public static ChannelBuilder named(ResourceLocation name) {
        return new ChannelBuilder();
    }

    public ChannelBuilder networkProtocolVersion(int version) {
        return this;
    }

    public SimpleChannel simpleChannel() {
        return new SimpleChannel();
    }
}
