package renmevia.simpleemotes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class EmotesTest {
    /**
     * Closing standard input ends the script so the child can finish; readAllBytes then blocks
     * until its output closes, and the bytes are decoded with the platform default charset.
     */
    private static List<String> run(String script) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "standin.Main").start();
        game.getOutputStream().write(script.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    /** The poses' parts, with the keys A to I bound to the nine emotes, and Alice and Bob joined. */
    private static List<String> poses(String script) throws Exception {
        String[] keys = "wave yes no dontknow facepalm applaud cheer cry laugh".split(" ");
        // Prepending leaves the binds in reverse, laugh's first, which does not matter as each
        // binds its own key; emote i gets the letter 'A' + i, so wave is A and laugh is I.
        for (int i = 0; i < keys.length; i++) {
            script = "bind key.simpleemotes." + keys[i] + " " + (char) ('A' + i) + "\n" + script;
        }
        // Only pose lines hold " seen by "; split(":")[1] keeps what follows the first colon,
        // leading space included, so "Alice seen by Bob: right_arm 0.0 0.0 137.5" becomes "
        // right_arm 0.0 0.0 137.5".
        return run("join Alice\njoin Bob\n" + script).stream().filter(line -> line.contains(" seen by ")).map(line -> line.split(":")[1]).toList();
    }

    @Test
    void loadListsTheNineKeysUnboundUnderTheCategory() throws Exception {
        String keys = "Emotes|Wave|Yes|No|Don't Know|Facepalm|Applaud|Cheer|Cry|Laugh";
        // Both keys listings are joined with | and stripped of parenthesised words, ": not bound"
        // and double spaces; only the second shows Don't Know on D, so all nine start unbound.
        assertEquals(keys + "|" + keys.replace("Know", "Know: D"), String.join("|",
                run("keys\nbind key.simpleemotes.dontknow D\nkeys\n")).replaceAll(" \\(\\S*\\)|: not bound|  ", ""));
    }

    @Test
    void eachEmotePlaysItsKeyframesForItsLengthThenTheVanillaPose() throws Exception {
        // Per key: a keyframe's tick, what it shows there, and the ticks on to two before the emote's end.
        Object[][] emotes = {{12, "right_arm 0.0 0.0 150.0", 38}, {8, "head 25.0 0.0 0.0", 16}, {11, "head 0.0 30.0 0.0", 22},
            {12, "right_arm -30.0 0.0 30.0", 12}, {10, "right_arm -125.0 0.0 -25.0", 34}, {10, "right_arm -60.0 -30.0 0.0", 20},
            {12, "right_arm -170.0 0.0 15.0", 12}, {25, "right_arm -130.0 0.0 -20.0", 24}, {25, "right_arm -30.0 0.0 -20.0", 24}};
        String script = "";
        for (int i = 0; i < emotes.length; i++) {
            // Each emote adds five pose rows, 5i to 5i+4: at the keyframe tick, then Alice and
            // Bob, then both again two ticks later. For wave, 12 ticks is 0.6 s, where z is 150,
            // and 12 + 38 + 2 = 52 ticks passes its 2.58 s, about 51.6 ticks.
            script += "press Alice " + (char) ('A' + i) + "\ntick " + emotes[i][0] + "\npose Alice Alice\ntick " + emotes[i][2]
                    + "\npose Alice Alice\npose Bob Bob\ntick 2\npose Alice Alice\npose Bob Bob\n";
        }
        List<String> poses = poses(script);
        for (int i = 0; i < emotes.length; i++) {
            assertTrue(poses.get(5 * i).contains((String) emotes[i][1]));
            // Before the end Alice must still differ from Bob; two ticks later she must match him
            // again.
            assertNotEquals(poses.get(5 * i + 2), poses.get(5 * i + 1));
            assertEquals(poses.get(5 * i + 4), poses.get(5 * i + 3));
        }
    }

    @Test
    void noEmoteStartsWhileOnePlaysYesKeepsTheVanillaArmsRidingShowsNone() throws Exception {
        // Yes is pressed first, so the wave press 5 ticks in is ignored; 12 ticks, 0.6 s, into yes
        // the head's x is halfway from 25 to -10, 7.5 degrees.
        List<String> poses = poses("press Alice B\ntick 5\npress Alice A\ntick 7\npose Alice Alice\npose Bob Bob\ntick 20\n"
                + "ride Alice on\npress Alice A\ntick 12\npose Alice Alice\npose Bob Bob\nride Alice off\npose Alice Alice\n");
        // Everything after the first comma, the parts yes leaves alone, must equal Bob's, and
        // while riding Alice's pose must equal Bob's although wave was pressed.
        assertEquals(List.of(" head 7.5 0.0 0.0", poses.get(1).split(",", 2)[1], poses.get(3)), List.of(poses.get(0).split(",", 2)[0],
                poses.get(0).split(",", 2)[1], poses.get(2)));
        // After riding ends the wave is 12 ticks, 0.6 s, in and shows its 150-degree keyframe, so
        // riding hides the emote without stopping it.
        assertTrue(poses.get(4).contains("right_arm 0.0 0.0 150.0"));
    }

    @Test
    void anEmoteIsSharedThroughTheServerWithEveryOtherPlayer() throws Exception {
        // 4 bytes is one int from Alice; 20 bytes is a UUID's two longs plus that int, sent to
        // both players, Alice included. The regex drops the head and left_arm parts so only
        // right_arm is compared.
        assertEquals(List.of("packet Alice -> server: AnimationPacketFromClient, 4 bytes", "packet server -> Alice: AnimationPacketFromServer, 20 bytes",
                "packet server -> Bob: AnimationPacketFromServer, 20 bytes", "Alice seen by Bob: right_arm 0.0 0.0 137.5"),
                run("bind key.simpleemotes.wave A\njoin Alice\njoin Bob\npress Alice A\ntick 12\npose Bob Alice\n").stream()
                        .map(line -> line.replaceAll(" head.*(right_arm.*), left_arm.*", " $1")).toList());
    }

    @Test
    void theServersEchoDoesNotRestartTheSendersOwnEmote() throws Exception {
        // 52 ticks, 2.6 s, passes wave's 2.58 s, so Alice matching Bob shows the packet echoed
        // back to her did not start her wave again.
        List<String> poses = poses("press Alice A\ntick 52\npose Alice Alice\npose Bob Bob\n");
        assertEquals(poses.get(1), poses.get(0));
    }

    @Test
    void crouchingCancelsLaughAndCheerOnEveryClientButNoOtherEmote() throws Exception {
        List<String> poses = poses("press Alice I\ntick 10\ncrouch Alice on\ntick 1\npose Alice Alice\npose Bob Alice\npose Bob Bob\n"
                + "press Alice G\ntick 1\npose Alice Alice\npose Bob Bob\npress Alice A\ntick 12\npose Alice Alice\n");
        // Laugh is cut off by crouching both on Alice's client and in Bob's view of her, and cheer
        // pressed while crouched shows nothing one tick later.
        assertEquals(List.of(poses.get(2), poses.get(2), poses.get(4)), List.of(poses.get(0), poses.get(1), poses.get(3)));
        // Wave, pressed while still crouched, reaches its 150-degree keyframe at 0.6 s, so
        // crouching blocks only laugh and cheer.
        assertTrue(poses.get(5).contains("right_arm 0.0 0.0 150.0"));
    }

    @Test
    void aMistypedCommandOrUnknownNameGivesOneErrorLineAndTheGameGoesOn() throws Exception {
        // Join prints nothing, as in the sharing test, so the three errors come from jump, the
        // pose naming Zed and the bind to 1; the regex cuts each line from its first colon.
        assertEquals("error|error|error|Emotes", String.join("|", run("jump\njoin Al\npose Al Zed\nbind key.simpleemotes.wave 1\nkeys\n")
                .subList(0, 4)).replaceAll(":[^|]*", ""));
    }
}
