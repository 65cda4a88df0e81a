// Stand-in for Minecraft 1.21's screen (intermediary class_437): its widgets, drawing, clicks and keys.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected Font field_22793;
    private final List<Widget> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void open(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_25426() {
    }

    protected <T extends Widget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) widget.draw();
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // The stand-in draws no background.
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0) return false;
        for (Widget widget : widgets) {
            if (widget.method_25405(mouseX, mouseY)) {
                widget.onClick(mouseX);
                return true;
            }
        }
        return false;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Escape (256) is handled here, while the game's screen also passes keys to the
        // focused widget and moves focus with Tab and the arrow keys.
        if (keyCode != 256 || !method_25422()) return false;
        method_25419();
        return true;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
