// Stand-in for Forge (not served).
package net.minecraftforge.client.event;

public class InputEvent {
    /** A key pressed (action 1) or released (0), after the key mappings were set. */
    public static class Key extends InputEvent {
        private final int action;

        public Key(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
