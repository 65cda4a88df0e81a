// Stand-in for Minecraft 1.21's clickable widget: bounds, message, drawn as one printed line.
package net.minecraft;

public abstract class Widget {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private class_2561 message;

    protected Widget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        // Unlike the game's widget, no active or visible check is made, so only the bounds count.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void draw() {
        System.out.printf("widget %d %d %d %d %s%n", x, y, width, height, message.getString());
    }

    public abstract void onClick(double mouseX);
}
