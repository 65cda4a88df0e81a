// Stand-in for Minecraft 26.1's GuiGraphicsExtractor: prints what is drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    /**
     * Ignores the font; the colour prints as eight hex digits.
     */
    public void text(Font font, String text, int x, int y, int color) {
        System.out.printf("text %d %d #%08X %s%n", x, y, color, text);
    }

    public void centeredText(Font font, Component text, int centreX, int y, int color) {
        System.out.printf("centred %d %d #%08X %s%n", centreX, y, color, text.getString());
    }
}
