// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

/** Both sides are in one process: no name or version to negotiate. */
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
