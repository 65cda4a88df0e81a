// Stand-in for Minecraft 1.21's cycling button (intermediary class_5676), on/off only: a click flips it.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_5676<T> extends Widget {
    private final class_2561 label;
    private final BiConsumer<class_5676<T>, T> callback;
    private boolean value;

    private class_5676(int x, int y, int width, int height, class_2561 label, boolean value, BiConsumer<class_5676<T>, T> callback) {
        super(x, y, width, height, null);
        this.label = label;
        this.callback = callback;
        this.value = value;
        showValue();
    }

    public static Builder method_32613(boolean value) {
        return new Builder(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(double mouseX) {
        // Unlike Minecraft, no click sound plays and shift, which steps backwards there, is
        // ignored.
        value = !value;
        showValue();
        callback.accept(this, (T) Boolean.valueOf(value));
    }

    private void showValue() {
        method_25355(class_2561.method_43470(label.getString() + ": " + (value ? "ON" : "OFF")));
    }

    public static class Builder {
        private final boolean value;

        private Builder(boolean value) {
            this.value = value;
        }

        public class_5676<Boolean> method_32617(int x, int y, int width, int height, class_2561 label,
                                                BiConsumer<class_5676<Boolean>, Boolean> callback) {
            return new class_5676<>(x, y, width, height, label, value, callback);
        }
    }
}
