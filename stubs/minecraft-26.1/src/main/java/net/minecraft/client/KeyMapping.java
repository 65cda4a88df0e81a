// Stand-in for Minecraft 26.1's key mapping: held or not, and its clicks not yet consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String name;
    public final int code;
    public final Category category;
    private boolean down;
    private int clicks;

    /**
     * Ignores type, which Minecraft uses to build the default bound key.
     */
    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public void press() {
        down = true;
        clicks++;
    }

    public enum Category {
        MOVEMENT,
        MISC
    }
}
