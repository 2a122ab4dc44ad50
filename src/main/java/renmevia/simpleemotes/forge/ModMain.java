/*
 * Mod entry point that sets up networking and client emote input. Common setup registers the
 * network messages, and client events register the nine emote keys. On each key press it first
 * checks that every emote's state has run past its length in seconds, so no emote is still
 * playing. Then it starts the first emote in a fixed order whose key is down on the local player
 * and sends the server a packet numbered 1 to 9 for that emote. These lengths match the ones
 * PlayerModelMixin uses to decide whether to pose the model.
 */
package renmevia.simpleemotes.forge;

import renmevia.simpleemotes.common.client.tools.InputKeys;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.forge.networking.Networking;
import renmevia.simpleemotes.forge.networking.server.AnimationPacketFromClient;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModMain.MODID)
public final class ModMain {
    public static final String MODID = "simpleemotes";

    /**
     * Nothing is set up here; the nested EventBusSubscriber classes receive the events.
     */
    public ModMain(FMLJavaModLoadingContext context) {
    }

    @Mod.EventBusSubscriber(modid = MODID)
    public class ModEvents {

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Runs during common setup, which fires on both client and server, so both sides
            // register the same messages.
            Networking.registerMessages();
        }
    }

    /**
     * Only loaded on the client, since key mappings are client-side.
     */
    @Mod.EventBusSubscriber(modid = MODID, value = {Dist.CLIENT})
    public class ClientModEvents {

        @SubscribeEvent
            public static void registerKeybinds(RegisterKeyMappingsEvent event){
                event.register(InputKeys.WAVE);
                event.register(InputKeys.YES);
                event.register(InputKeys.NO);
                event.register(InputKeys.DONT_KNOW);
                event.register(InputKeys.FACEPALM);
                event.register(InputKeys.APPLAUD);
                event.register(InputKeys.CHEER);
                event.register(InputKeys.CRY);
                event.register(InputKeys.LAUGH);
        }

    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void keyPressed(InputEvent.Key event) {
            Minecraft mc = Minecraft.getInstance();
            // On menus there is no player yet, and every step below casts and reads mc.player.
            if (mc.player == null) {
                return;
            }
            // Action 1 is the GLFW press action, so releases (0) and held-key repeats (2) never
            // start an emote.
            if (event.getAction()==1) {

                // A new emote may only start once no other emote is playing
                if (Tools.animationEnded(((IPlayer)mc.player).wave(),mc.player,2.58F) &&
                   Tools.animationEnded(((IPlayer)mc.player).yes(),mc.player,1.25F) &&
                   Tools.animationEnded(((IPlayer)mc.player).no(),mc.player,1.71F) &&
                   Tools.animationEnded(((IPlayer)mc.player).dontknow(),mc.player,1.25F) &&
                   Tools.animationEnded(((IPlayer)mc.player).facepalm(),mc.player,2.25F) &&
                   Tools.animationEnded(((IPlayer)mc.player).applaud(),mc.player,1.58F) &&
                   Tools.animationEnded(((IPlayer)mc.player).cheer(),mc.player,1.25F) &&
                   Tools.animationEnded(((IPlayer)mc.player).cry(),mc.player,2.5F) &&
                   Tools.animationEnded(((IPlayer)mc.player).laugh(),mc.player,2.5F)) {

                    // The else-if chain starts at most one emote per press: the first one in this
                    // order whose key is down. The animationEnded test repeats the gate above, so
                    // it always passes here.
                    if (InputKeys.WAVE.isDown() && Tools.animationEnded(((IPlayer)mc.player).wave(),mc.player,2.58F)) {
                        ((IPlayer)mc.player).wave().start(mc.player.tickCount);
                        // start records the current tick, so animationEnded measures from now;
                        // wave is sent as 1, and the branches below send 2 to 9 in order, e.g.
                        // FACEPALM alone down sends 5.
                        Networking.sendToServer(new AnimationPacketFromClient(1));
                    }
                    else if (InputKeys.YES.isDown() && Tools.animationEnded(((IPlayer)mc.player).yes(),mc.player,1.25F)) {
                        ((IPlayer)mc.player).yes().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(2));

                    }
                    else if (InputKeys.NO.isDown() && Tools.animationEnded(((IPlayer)mc.player).no(),mc.player,1.71F)) {
                        ((IPlayer)mc.player).no().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(3));

                    }
                    else if (InputKeys.DONT_KNOW.isDown() && Tools.animationEnded(((IPlayer)mc.player).dontknow(),mc.player,1.25F)) {
                        ((IPlayer)mc.player).dontknow().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(4));

                    }
                    else if (InputKeys.FACEPALM.isDown() && Tools.animationEnded(((IPlayer)mc.player).facepalm(),mc.player,2.25F)) {
                        ((IPlayer)mc.player).facepalm().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(5));

                    }
                    else if (InputKeys.APPLAUD.isDown() && Tools.animationEnded(((IPlayer)mc.player).applaud(),mc.player,1.58F)) {
                        ((IPlayer)mc.player).applaud().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(6));

                    }
                    else if (InputKeys.CHEER.isDown() && Tools.animationEnded(((IPlayer)mc.player).cheer(),mc.player,1.25F)) {
                        ((IPlayer)mc.player).cheer().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(7));
                    }
                    else if (InputKeys.CRY.isDown() && Tools.animationEnded(((IPlayer)mc.player).cry(),mc.player,2.5F)) {
                        ((IPlayer)mc.player).cry().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(8));
                    }
                    else if (InputKeys.LAUGH.isDown() && Tools.animationEnded(((IPlayer)mc.player).laugh(),mc.player,2.5F)) {
                        ((IPlayer)mc.player).laugh().start(mc.player.tickCount);
                        Networking.sendToServer(new AnimationPacketFromClient(9));
                    }
                }


            }


        }
    }
}
