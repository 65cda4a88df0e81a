/*
 * An editor for the packed ARGB HUD background colour, opened from ModuleSettingsScreen. The
 * constructor splits cfg.hudBackgroundColor into four 0–255 channel fields. Four ChannelSlider
 * widgets write back into those fields through IntSetter lambdas, and each frame recombines them
 * for a preview swatch and a hex label. The config is only written and saved when the screen
 * closes through method_25419, which then shows the parent again.
 */
package com.belnonix;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ColorPickerScreen extends class_437 {
    private final class_437 parent;
    private final ModConfig cfg = ModConfig.getInstance();

    private int a;
    private int r;
    private int g;
    private int b;

    public ColorPickerScreen(class_437 parent) {
        super(class_2561.method_43470("Background Color"));
        this.parent = parent;
        int c = cfg.hudBackgroundColor;
        // An unsigned shift followed by a mask pulls out each byte. For example, 0x80112233 gives
        // a = 0x80 (128), r = 0x11, g = 0x22 and b = 0x33.
        this.a = (c >>> 24) & 0xFF;
        this.r = (c >>> 16) & 0xFF;
        this.g = (c >>> 8) & 0xFF;
        this.b = c & 0xFF;
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 220;
        int x = this.field_22789 / 2 - buttonWidth / 2;
        // The slider rows sit 24 pixels apart at y 60, 84, 108 and 132. A 30-pixel step after the
        // last one leaves y at 162 for the Done button.
        int y = 60;

        this.method_37063(new ChannelSlider(x, y, buttonWidth, "Alpha", a, v -> a = v));
        y += 24;
        this.method_37063(new ChannelSlider(x, y, buttonWidth, "Red", r, v -> r = v));
        y += 24;
        this.method_37063(new ChannelSlider(x, y, buttonWidth, "Green", g, v -> g = v));
        y += 24;
        this.method_37063(new ChannelSlider(x, y, buttonWidth, "Blue", b, v -> b = v));
        y += 30;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> this.method_25419())
            .method_46434(this.field_22789 / 2 - 45, Math.min(this.field_22790 - 30, y), 90, 20)
            .method_46431());
    }

    private int currentColor() {
        // Each channel is masked to one byte before shifting, which makes this the inverse of the
        // constructor's split. With alpha in the top byte, the int is negative whenever a is 128
        // or more.
        return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    @Override
    public void method_25419() {
        // Done calls this, and every close commits the edited colour and saves it; there is no
        // path that discards the changes.
        cfg.hudBackgroundColor = currentColor();
        cfg.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx, mouseX, mouseY, delta);
        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 24, 0xFFFFFFFF);

        int color = currentColor();
        int px = this.field_22789 / 2 - 60;
        int py = 40;
        // The swatch is a 120×16 fill drawn with the full ARGB value, so low alpha shows through.
        // The label below it prints eight hex digits, for example #80112233.
        ctx.method_25294(px, py, px + 120, py + 16, color);
        ctx.method_27534(
            this.field_22793,
            class_2561.method_43470(String.format("#%08X", color)),
            this.field_22789 / 2,
            py + 20,
            0xFFAAAAAA
        );

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    /**
     * A slider whose value runs from 0 to 1. The constructor divides the starting byte by 255 and
     * then calls method_25346 so the label is right before any drag.
     */
    private final class ChannelSlider extends class_357 {
        private final String label;
        private final IntSetter setter;

        ChannelSlider(int x, int y, int width, String label, int initialValue, IntSetter setter) {
            super(x, y, width, 20, class_2561.method_43470(""), initialValue / 255.0);
            this.label = label;
            this.setter = setter;
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // The fraction is scaled back to 0–255 and rounded. For example, 0.5 gives 127.5,
            // which rounds to 128.
            int v = (int) Math.round(this.field_22753 * 255.0);
            this.method_25355(class_2561.method_43470(label + ": " + v));
        }

        @Override
        protected void method_25344() {
            int v = (int) Math.round(this.field_22753 * 255.0);
            // The clamp keeps the value passed to the setter inside one byte; the setter lambda
            // writes the matching channel field of the enclosing screen.
            if (v < 0) v = 0;
            if (v > 255) v = 255;
            setter.set(v);
        }
    }

    private interface IntSetter {
        void set(int value);
    }
}
