// Stand-in for Minecraft 1.21's draw context (intermediary class_332): prints what is drawn.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_51439(Font font, class_2561 text, int x, int y, int color, boolean shadow) {
        // Minecraft draws an offset shadow copy; this stub just prints shadow.
        System.out.printf("text %d %d #%08X %s%s%n", x, y, color, shadow ? "shadow " : "", text.getString());
    }

    public void method_27534(Font font, class_2561 text, int centreX, int y, int color) {
        System.out.printf("centred %d %d #%08X %s%n", centreX, y, color, text.getString());
    }
}
