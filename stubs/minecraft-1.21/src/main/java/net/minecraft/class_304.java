// Stand-in for Minecraft 1.21's key binding (intermediary class_304): held or not, and its clicks not yet consumed.
package net.minecraft;

public class class_304 {
    public final String name;
    public final int code;
    public final String category;
    private boolean down;
    private int clicks;

    /**
     * The type is ignored; Minecraft builds the key from it.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean method_1434() {
        return down;
    }

    public void method_23481(boolean down) {
        this.down = down;
    }

    public void press() {
        down = true;
        clicks++;
    }
}
