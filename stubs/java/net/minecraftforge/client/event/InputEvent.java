// Stand-in for Forge.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
        /**
         * Forge's event also carries key, scan code and modifiers.
         */
        private final int action;

        public Key(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
