// Stand-in for Minecraft 26.1's widget: bounds, message, drawn as one printed line.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        // Unlike the game's widget, no active or visible check is made, so only the bounds count.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void draw() {
        System.out.printf("widget %d %d %d %d %s%n", x, y, width, height, message.getString());
    }

    public abstract void onClick(double mouseX);
}
