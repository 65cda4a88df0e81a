// Stand-in for Minecraft 1.21's font: 6 pixels a character.
package net.minecraft;

public class Font {
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
