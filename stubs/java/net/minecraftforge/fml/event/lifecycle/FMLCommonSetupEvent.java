// Stand-in for Forge (not served).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
