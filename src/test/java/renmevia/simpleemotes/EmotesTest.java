package renmevia.simpleemotes;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Runs the README's start program on commands. */
class EmotesTest {
    private static final String[] KEYS = "wave yes no dontknow facepalm applaud cheer cry laugh".split(" ");

    private static List<String> run(String script) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "standin.Main").start();
        game.getOutputStream().write(script.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    /** What each pose shows, in order, with the keys A to I bound to the nine emotes and Alice and Bob joined. */
    private static List<String> poses(String script) throws Exception {
        for (int i = 0; i < KEYS.length; i++) {
            script = "bind key.simpleemotes." + KEYS[i] + " " + (char) ('A' + i) + "\n" + script;
        }
        return run("join Alice\njoin Bob\n" + script).stream().filter(line -> line.contains(" seen by ")).map(line -> line.replaceAll(".*:", "")).toList();
    }

    @Test
    void loadListsTheNineKeysUnderTheCategory() throws Exception {
        List<String> lines = run("keys\nbind key.simpleemotes.dontknow D\nkeys\n");
        String[] labels = {"Wave", "Yes", "No", "Don't Know", "Facepalm", "Applaud", "Cheer", "Cry", "Laugh"};
        assertEquals("Emotes", lines.get(0));
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals("  " + labels[i] + " (key.simpleemotes." + KEYS[i] + "): " + (i == 3 ? "D" : "not bound"), lines.get(11 + i));
        }
    }

    @Test
    void eachEmotePlaysItsKeyframesForItsLengthThenTheVanillaPose() throws Exception {
        // Per key: a keyframe's tick, what it shows, and the first tick after the emote's length.
        Object[][] emotes = {{12, "right_arm 0.0 0.0 150.0", 52}, {8, "head 25.0 0.0 0.0", 26}, {11, "head 0.0 30.0 0.0", 35},
            {12, "right_arm -30.0 0.0 30.0", 26}, {10, "right_arm -125.0 0.0 -25.0", 46}, {10, "right_arm -60.0 -30.0 0.0", 32},
            {12, "right_arm -170.0 0.0 15.0", 26}, {25, "right_arm -130.0 0.0 -20.0", 51}, {25, "right_arm -30.0 0.0 -20.0", 51}};
        String script = "";
        for (int i = 0; i < emotes.length; i++) {
            script += "press Alice " + (char) ('A' + i) + "\ntick " + emotes[i][0] + "\npose Alice Alice\ntick " + ((int) emotes[i][2] - 2
                    - (int) emotes[i][0]) + "\npose Alice Alice\npose Bob Bob\ntick 2\npose Alice Alice\npose Bob Bob\n";
        }
        List<String> poses = poses(script);
        for (int i = 0; i < emotes.length; i++) {
            assertTrue(poses.get(5 * i).contains((String) emotes[i][1]), KEYS[i] + poses.get(5 * i));
            assertNotEquals(poses.get(5 * i + 2), poses.get(5 * i + 1), KEYS[i] + " ended early");
            assertEquals(poses.get(5 * i + 4), poses.get(5 * i + 3), KEYS[i] + " plays on");
        }
    }

    @Test
    void noEmoteStartsWhileOnePlaysRidingShowsNoneYesKeepsTheVanillaArms() throws Exception {
        List<String> poses = poses("press Alice B\ntick 5\npress Alice A\ntick 7\npose Alice Alice\npose Bob Bob\ntick 20\n"
                + "ride Alice on\npress Alice A\ntick 12\npose Alice Alice\npose Bob Bob\nride Alice off\npose Alice Alice\n");
        assertNotEquals(poses.get(1).split("body")[0], poses.get(0).split("body")[0]);
        assertEquals(poses.get(1).split("body")[1], poses.get(0).split("body")[1]);
        assertEquals(poses.get(3), poses.get(2));
        assertTrue(poses.get(4).contains("right_arm 0.0 0.0 150.0"));
    }

    @Test
    void anEmoteIsSharedThroughTheServerWithEveryOtherPlayer() throws Exception {
        List<String> lines = run("bind key.simpleemotes.wave A\njoin Alice\njoin Bob\npress Alice A\ntick 12\npose Bob Alice\n");
        assertEquals(List.of("packet Alice -> server: AnimationPacketFromClient, 4 bytes",
                "packet server -> Alice: AnimationPacketFromServer, 20 bytes", "packet server -> Bob: AnimationPacketFromServer, 20 bytes"),
                lines.subList(lines.size() - 4, lines.size() - 1));
        assertTrue(lines.get(lines.size() - 1).contains("right_arm 0.0 0.0 137.5"));
    }

    @Test
    void theServersEchoDoesNotRestartTheSendersOwnEmote() throws Exception {
        List<String> poses = poses("press Alice A\ntick 52\npose Alice Alice\npose Bob Bob\n");
        assertEquals(poses.get(1), poses.get(0));
    }

    @Test
    void crouchingCancelsLaughAndCheerOnEveryClientButNoOtherEmote() throws Exception {
        List<String> poses = poses("press Alice I\ntick 10\ncrouch Alice on\ntick 1\npose Alice Alice\npose Bob Alice\npose Bob Bob\n"
                + "press Alice G\ntick 1\npose Alice Alice\npose Bob Bob\npress Alice A\ntick 12\npose Alice Alice\n");
        assertEquals(List.of(poses.get(2), poses.get(2), poses.get(4)), List.of(poses.get(0), poses.get(1), poses.get(3)));
        assertTrue(poses.get(5).contains("right_arm 0.0 0.0 150.0"));
    }

    @Test
    void aMistypedCommandOrUnknownNameGivesOneErrorLineAndTheGameGoesOn() throws Exception {
        List<String> lines = run("jump\njoin Alice\npose Alice Zed\nbind key.simpleemotes.wave 1\npose Alice Alice\n");
        assertEquals(3, lines.stream().filter(line -> line.startsWith("error: ")).count());
        assertTrue(lines.get(lines.size() - 1).startsWith("Alice seen by Alice"));
    }
}
