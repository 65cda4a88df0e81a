// Stand-in for Minecraft 26.1's InputConstants: key codes, key types, held keys, key names.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public class InputConstants {
    public static final int KEY_G = 71;
    public static final int KEY_H = 72;
    public static final int KEY_R = 82;
    public static final int KEY_ESCAPE = 256;
    public static final int KEY_RSHIFT = 344;

    /**
     * Reads held keys from the stub window's set rather than asking GLFW.
     */
    public static boolean isKeyDown(Window window, int code) {
        return window.held.contains(code);
    }

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int code) {
            return new Key(code);
        }
    }

    public record Key(int code) {
        public Component getDisplayName() {
            boolean named = Character.isLetterOrDigit(code) && code < 128;
            return Component.literal(named ? String.valueOf((char) code) : "Key " + code);
        }
    }
}
