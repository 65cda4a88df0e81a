// Stand-in for Minecraft 26.1's button and its builder: a click runs its action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(int x, int y, int width, int height, Component message, Consumer<Button> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(double mouseX) {
        onPress.accept(this);
    }

    public static class Builder {
        private final Component message;
        private final Consumer<Button> onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(Component message, Consumer<Button> onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Without bounds, this builds a zero-size button at 0,0, while Minecraft's builder
         * defaults to 150 by 20.
         */
        public Button build() {
            return new Button(x, y, width, height, message, onPress);
        }
    }
}
