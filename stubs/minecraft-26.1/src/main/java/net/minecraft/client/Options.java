// Stand-in for Minecraft 26.1's game options: the movement and sneak key mappings, and F1's hidden GUI.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

public class Options {
    public final KeyMapping keyUp = movement("key.forward", 87);
    public final KeyMapping keyDown = movement("key.back", 83);
    public final KeyMapping keyLeft = movement("key.left", 65);
    public final KeyMapping keyRight = movement("key.right", 68);
    public final KeyMapping keyShift = movement("key.sneak", 340);
    public boolean hideGui;

    public List<KeyMapping> keys() {
        return List.of(keyUp, keyDown, keyLeft, keyRight, keyShift);
    }

    private static KeyMapping movement(String name, int code) {
        return new KeyMapping(name, InputConstants.Type.KEYSYM, code, KeyMapping.Category.MOVEMENT);
    }
}
