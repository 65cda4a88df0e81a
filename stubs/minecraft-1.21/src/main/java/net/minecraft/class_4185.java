// Stand-in for Minecraft 1.21's button (intermediary class_4185) and its builder: a click runs its action.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends Widget {
    private final Consumer<class_4185> action;

    private class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> action) {
        super(x, y, width, height, message);
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> action) {
        return new Builder(message, action);
    }

    @Override
    public void onClick(double mouseX) {
        // No click sound plays here, unlike Minecraft.
        action.accept(this);
    }

    public static class Builder {
        private final class_2561 message;
        private final Consumer<class_4185> action;
        /**
         * Unset, these stay 0 here, while Minecraft's builder defaults to 150 by 20.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, Consumer<class_4185> action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, action);
        }
    }
}
