// Stand-in for Forge (not served).
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
