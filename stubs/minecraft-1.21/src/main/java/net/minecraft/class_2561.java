// Stand-in for Minecraft 1.21's chat text (intermediary class_2561): a literal text.
package net.minecraft;

public class class_2561 {
    private final StringBuilder text;

    private class_2561(String text) {
        this.text = new StringBuilder(text);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_10852(class_2561 other) {
        text.append(other.text);
        return this;
    }

    public String getString() {
        return text.toString();
    }
}
