// Stand-in for Minecraft 1.21's game client (intermediary class_310): a player in a world, a 640 x 360 GUI.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public final Player field_1724 = new Player();
    public final Object field_1687 = new Object();
    public final Options field_1690 = new Options();
    public final Font field_1772 = new Font();
    private final Window window = new Window();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public Window method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.field_22785.getString()));
        // The size is fixed at 640 by 360, where the game uses the window's scaled size.
        if (screen != null) screen.open(this, 640, 360);
    }
}
