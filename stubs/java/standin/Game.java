// Stand-in for Minecraft with Forge: a server and a client per player, run by the README's commands.
package standin;

import com.google.gson.Gson;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.PacketDistributor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Game {
    private final List<Method> listeners = new ArrayList<>();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Level serverLevel = new Level(false);
    private final List<Runnable> serverWork = new ArrayList<>();
    /**
     * Client and server run here on one thread, in turn, while Minecraft runs them on separate
     * threads.
     */
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private Map<String, String> lang;

    private record Client(String name, UUID uuid, Minecraft minecraft, List<Runnable> work, AvatarRenderer<AbstractClientPlayer> renderer) {
    }

    public static void run(Path mod) throws Exception {
        Game game = new Game();
        String modId = Files.readAllLines(mod.resolve("META-INF/mods.toml")).stream()
                .filter(line -> line.startsWith("modId")).findFirst().orElseThrow().split("\"")[1];
        // As Forge does, annotations are read from the class files before any class is loaded.
        for (Path file : (Iterable<Path>) Files.walk(mod).filter(file -> file.toString().endsWith(".class"))::iterator) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : node.visibleAnnotations != null ? node.visibleAnnotations : List.<AnnotationNode>of()) {
                if (annotation.desc.startsWith("Lnet/minecraftforge/fml/common/Mod") && modId.equals(annotation.values.get(1))) {
                    Class<?> type = Class.forName(node.name.replace('/', '.'));
                    if (type.isAnnotationPresent(Mod.class)) {
                        type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
                    } else if (Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(FMLEnvironment.dist)) {
                        Arrays.stream(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).forEach(game.listeners::add);
                    }
                }
            }
        }
        game.lang = new Gson().fromJson(Files.readString(mod.resolve("assets/" + modId + "/lang/en_us.json")), Map.class);
        PacketDistributor.connections = game::deliver;
        // Each listener here gets every event whose type matches its parameter, with no separate
        // mod and game buses and no priorities as in Forge.
        game.post(new FMLCommonSetupEvent());
        game.post(new RegisterKeyMappingsEvent(game.keyMappings));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                game.command(words[0] + " " + words.length, words);
            } catch (IllegalArgumentException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private void post(Object event) throws ReflectiveOperationException {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                listener.invoke(null, event);
            }
        }
    }

    private void command(String command, String... words) throws ReflectiveOperationException {
        switch (command) {
            case "join 2" -> join(words[1]);
            case "keys 1" -> keys();
            case "bind 3" -> keyMappings.stream().filter(key -> key.getName().equals(words[1])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no key " + words[1])).setKey(letter(words[2]));
            case "press 3" -> press(client(words[1]), letter(words[2]));
            case "tick 2" -> tick(Integer.parseInt(words[1]));
            case "crouch 3", "ride 3" -> {
                UUID uuid = client(words[1]).uuid;
                boolean on = words[2].equals("on");
                if (!on && !words[2].equals("off")) {
                    throw new IllegalArgumentException("on or off, not " + words[2]);
                }
                // As the game syncs them: the server's player and every client's copy.
                List<Level> levels = new ArrayList<>(List.of(serverLevel));
                clients.values().forEach(client -> levels.add(client.minecraft.level));
                for (Level level : levels) {
                    if (command.startsWith("crouch")) {
                        level.getPlayerByUUID(uuid).crouching = on;
                    } else {
                        level.getPlayerByUUID(uuid).passenger = on;
                    }
                }
            }
            case "pose 3" -> pose(client(words[1]), client(words[2]));
            default -> throw new IllegalArgumentException("unknown command: " + String.join(" ", words));
        }
    }

    private void join(String name) {
        // Offline Minecraft prefixes the name with "OfflinePlayer:" before hashing it, so these
        // UUIDs differ from the game's.
        UUID uuid = UUID.nameUUIDFromBytes(name.getBytes());
        serverLevel.players().add(new ServerPlayer(serverLevel, uuid));
        Minecraft minecraft = new Minecraft();
        minecraft.level = new Level(true);
        minecraft.player = new AbstractClientPlayer(minecraft.level, uuid) { };
        for (Client other : clients.values()) {
            minecraft.level.players().add(new AbstractClientPlayer(minecraft.level, other.uuid) { });
            other.minecraft.level.players().add(new AbstractClientPlayer(other.minecraft.level, uuid) { });
        }
        minecraft.level.players().add(minecraft.player);
        clients.put(name, new Client(name, uuid, minecraft, new ArrayList<>(), new AvatarRenderer<>(new EntityRendererProvider.Context(), false)));
    }

    private void keys() {
        KeyMapping.Category shown = null;
        for (KeyMapping key : keyMappings) {
            if (!key.getCategory().equals(shown)) {
                shown = key.getCategory();
                System.out.println(lang.get("key.category." + shown.id().getNamespace() + "." + shown.id().getPath()));
            }
            System.out.println("  " + lang.get(key.getName()) + " (" + key.getName() + "): "
                    + (key.getKey() == InputConstants.UNKNOWN.getValue() ? "not bound" : (char) key.getKey()));
        }
    }

    private static int letter(String letter) {
        if (!letter.matches("[A-Z]")) {
            throw new IllegalArgumentException("not a letter from A to Z: " + letter);
        }
        return letter.charAt(0);
    }

    private void press(Client client, int letter) throws ReflectiveOperationException {
        Minecraft.serve(client.minecraft);
        // The key goes down and up again within one call, with no tick between, while the real
        // game gets press and release as separate input callbacks.
        for (int action = 1; action >= 0; action--) {
            for (KeyMapping key : keyMappings) {
                if (key.getKey() == letter) {
                    key.setDown(action == 1);
                }
            }
            post(new InputEvent.Key(action));
        }
    }

    /** The clients, then the server: each runs its main thread's queued work, then ticks its players. */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (Client client : clients.values()) {
                Minecraft.serve(client.minecraft);
                runWork(client.work);
                client.minecraft.level.players().forEach(Player::tick);
            }
            runWork(serverWork);
            serverLevel.players().forEach(Player::tick);
        }
    }

    private static void runWork(List<Runnable> work) {
        List<Runnable> due = new ArrayList<>(work);
        work.clear();
        due.forEach(Runnable::run);
    }

    private void pose(Client viewer, Client shown) {
        AvatarRenderState state = new AvatarRenderState();
        viewer.renderer.extractRenderState((AbstractClientPlayer) viewer.minecraft.level.getPlayerByUUID(shown.uuid), state, 0.0F);
        var model = viewer.renderer.getModel();
        model.setupAnim(state);
        String text = shown.name + " seen by " + viewer.name + ":";
        String[] names = {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        ModelPart[] parts = {model.head, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg};
        for (int i = 0; i < parts.length; i++) {
            text += (i > 0 ? "," : "") + " " + names[i];
            for (float radians : new float[] {parts[i].xRot, parts[i].yRot, parts[i].zRot}) {
                text += " " + (Math.round(Math.toDegrees(radians) * 10) / 10.0 + 0.0);
            }
        }
        System.out.println(text);
    }

    /**
     * Delivery here is immediate and synchronous, inside the send call, while Forge sends over a
     * connection and handles packets later on a network thread.
     */
    private void deliver(PacketDistributor.PacketTarget target, String type, int bytes, Consumer<Context> receive) {
        boolean toServer = target.player() == null;
        UUID uuid = toServer ? Minecraft.getInstance().player.getUUID() : target.player().getUUID();
        Client client = clients.values().stream().filter(c -> c.uuid.equals(uuid)).findFirst().orElseThrow();
        System.out.println("packet " + (toServer ? client.name + " -> server" : "server -> " + client.name) + ": " + type + ", " + bytes + " bytes");
        receive.accept(toServer ? new Context((ServerPlayer) serverLevel.getPlayerByUUID(uuid), serverWork::add) : new Context(null, client.work::add));
    }

    private Client client(String name) {
        if (!clients.containsKey(name)) {
            throw new IllegalArgumentException("no player " + name);
        }
        return clients.get(name);
    }
}
