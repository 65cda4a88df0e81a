// Stand-in for Minecraft 26.1's chat component: a literal text.
package net.minecraft.network.chat;

public class Component {
    private final StringBuilder text;

    private Component(String text) {
        this.text = new StringBuilder(text);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /**
     * Copies other's text now, unlike Minecraft's sibling reference.
     */
    public Component append(Component other) {
        text.append(other.text);
        return this;
    }

    public String getString() {
        return text.toString();
    }
}
