/*
 * Defines the nine emote key mappings, all unbound by default and grouped under one category of
 * the mod's namespace. ModMain registers each of them and reads them through isDown when a key is
 * pressed.
 */
package renmevia.simpleemotes.common.client.tools;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;

public class InputKeys {
    /**
     * Used as the path of the category's ResourceLocation, with the mod id as its namespace.
     */
    public static final String MOD_KEY_STRING = "category";
    public static final KeyMapping.Category MOD_KEY = new KeyMapping.Category(ResourceLocation.fromNamespaceAndPath("simpleemotes",MOD_KEY_STRING));

    /**
     * UNKNOWN leaves the key unbound until the player assigns one in the controls screen, where
     * the translation key labels it.
     */
    public static final KeyMapping WAVE = new KeyMapping("key.simpleemotes.wave", InputConstants.UNKNOWN.getValue(), MOD_KEY);

    public static final KeyMapping YES = new KeyMapping("key.simpleemotes.yes", InputConstants.UNKNOWN.getValue(),MOD_KEY);

    public static final KeyMapping NO = new KeyMapping("key.simpleemotes.no", InputConstants.UNKNOWN.getValue(),MOD_KEY);

    public static final KeyMapping DONT_KNOW = new KeyMapping("key.simpleemotes.dontknow", InputConstants.UNKNOWN.getValue(),MOD_KEY);

    public static final KeyMapping FACEPALM = new KeyMapping("key.simpleemotes.facepalm", InputConstants.UNKNOWN.getValue(),MOD_KEY);

    public static final KeyMapping APPLAUD = new KeyMapping("key.simpleemotes.applaud", InputConstants.UNKNOWN.getValue(),MOD_KEY);

    public static final KeyMapping CHEER = new KeyMapping("key.simpleemotes.cheer", InputConstants.UNKNOWN.getValue(),MOD_KEY);
    public static final KeyMapping CRY = new KeyMapping("key.simpleemotes.cry", InputConstants.UNKNOWN.getValue(),MOD_KEY);
    public static final KeyMapping LAUGH = new KeyMapping("key.simpleemotes.laugh", InputConstants.UNKNOWN.getValue(),MOD_KEY);
}
