// Stand-in for Minecraft 26.1's cycle button, on/off only: a click flips it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

import java.util.function.BiConsumer;

public class CycleButton<T> extends AbstractWidget {
    private final Component label;
    private final BiConsumer<CycleButton<T>, T> onValueChange;
    private boolean value;

    private CycleButton(int x, int y, int width, int height, Component label, boolean value, BiConsumer<CycleButton<T>, T> onValueChange) {
        super(x, y, width, height, null);
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        showValue();
    }

    public static Builder onOffBuilder(boolean value) {
        return new Builder(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(double mouseX) {
        value = !value;
        showValue();
        // T is only ever Boolean here, as onOffBuilder is the sole builder; Minecraft's cycle
        // button holds any value type.
        onValueChange.accept(this, (T) Boolean.valueOf(value));
    }

    private void showValue() {
        setMessage(Component.literal(label.getString() + ": " + (value ? "ON" : "OFF")));
    }

    public static class Builder {
        private final boolean value;

        private Builder(boolean value) {
            this.value = value;
        }

        public CycleButton<Boolean> create(int x, int y, int width, int height, Component label,
                                           BiConsumer<CycleButton<Boolean>, Boolean> onValueChange) {
            return new CycleButton<>(x, y, width, height, label, value, onValueChange);
        }
    }
}
