/*
 * Edits the packed ARGB color of the HUD background with four sliders, one per channel, each from
 * 0 to 255. The constructor splits the config value into channel fields, and each slider writes
 * its channel back through a setter lambda. Rendering recombines the channels for a live preview
 * swatch and a hex readout. Closing by Done or Escape writes the combined color to the config,
 * saves it and returns to the parent, so every close commits the edit.
 */
package com.belnonix;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class ColorPickerScreen extends Screen {

    private final Screen parent;
    private final ModConfig cfg = ModConfig.getInstance();

    /**
     * These fields hold 0 to 255 and outlive init, so a resize rebuilds the sliders at their
     * current positions.
     */
    private int a;
    private int r;
    private int g;
    private int b;

    public ColorPickerScreen(Screen parent) {
        super(Component.literal("Background Color"));
        this.parent = parent;

        // An unsigned shift plus a mask gives each byte. For 0x80102030 that is a 128, r 16, g 32
        // and b 48.
        int c = cfg.hudBackgroundColor;
        this.a = (c >>> 24) & 0xFF;
        this.r = (c >>> 16) & 0xFF;
        this.g = (c >>> 8) & 0xFF;
        this.b = c & 0xFF;
    }

    @Override
    protected void init() {
        this.clearWidgets();

        int w = 220;
        int x = width / 2 - w / 2;
        int y = 60;

        addRenderableWidget(new ChannelSlider(x, y, w, "Alpha", a, v -> a = v));
        y += 24;
        addRenderableWidget(new ChannelSlider(x, y, w, "Red", r, v -> r = v));
        y += 24;
        addRenderableWidget(new ChannelSlider(x, y, w, "Green", g, v -> g = v));
        y += 24;
        addRenderableWidget(new ChannelSlider(x, y, w, "Blue", b, v -> b = v));
        y += 30;

        // The Done button sits 30 px below the last slider but is clamped to height - 30 so it
        // stays on small windows.
        addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose())
                .bounds(width / 2 - 45, Math.min(height - 30, y), 90, 20)
                .build());
    }

    private int currentColor() {
        // The masks keep each channel to 8 bits. a 255, r 0, g 128, b 0 packs to 0xFF008000.
        return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    @Override
    public void onClose() {
        // Commits the edit before going back, so the parent's init shows the new color.
        cfg.hudBackgroundColor = currentColor();
        cfg.save();
        minecraft.setScreen(parent);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Escape is caught here and sent through onClose, so the color is saved on this path too.
        if (event.key() == InputConstants.KEY_ESCAPE) {
            onClose();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        this.extractTransparentBackground(gfx);
        gfx.centeredText(this.font, this.title, this.width / 2, 24, 0xFFFFFFFF);

        int preview = currentColor();
        int px = width / 2 - 60;
        int py = 40;
        gfx.fill(px, py, px + 120, py + 16, preview);

        // %08X prints all eight hex digits including alpha, for example #80102030.
        String hex = String.format("#%08X", preview);
        gfx.centeredText(this.font, Component.literal(hex), width / 2, py + 20, 0xFFAAAAAA);

        super.extractRenderState(gfx, mouseX, mouseY, partialTick);
    }

    @FunctionalInterface
    private interface IntSetter {
        void set(int v);
    }

    /**
     * The slider value runs from 0 to 1. A start of 128 becomes 128/255 ≈ 0.502.
     */
    private final class ChannelSlider extends AbstractSliderButton {
        private final String label;
        private final IntSetter setter;

        ChannelSlider(int x, int y, int w, String label, int initial, IntSetter setter) {
            super(x, y, w, 20, Component.literal(""), initial / 255.0);
            this.label = label;
            this.setter = setter;
            updateMessage();
        }

        @Override
        protected void updateMessage() {
            // A value of 0.5 gives 127.5, which rounds to 128 on the label.
            int v = (int) Math.round(this.value * 255.0);
            setMessage(Component.literal(label + ": " + v));
        }

        @Override
        protected void applyValue() {
            int v = (int) Math.round(this.value * 255.0);
            // The clamp keeps the stored channel in range even if rounding goes past the ends.
            if (v < 0) v = 0;
            if (v > 255) v = 255;
            setter.set(v);
        }
    }
}
