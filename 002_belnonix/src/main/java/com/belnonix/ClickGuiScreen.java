/*
 * A small menu with one toggle button each for auto sprint and auto sneak, plus a Done button. A
 * left click flips the module's enabled flag, saves the config and relabels the buttons from the
 * config. A right click opens that module's ModuleSettingsScreen with this screen as its parent,
 * so closing that page comes back here. The game keeps running while the menu is open.
 */
package com.belnonix;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class ClickGuiScreen extends Screen {

    private static final Component TITLE = Component.literal("BelnoNix");

    private final ModConfig cfg = ModConfig.getInstance();

    private Button sprintButton;
    private Button sneakButton;

    public ClickGuiScreen() {
        super(TITLE);
    }

    @Override
    protected void init() {
        // init runs again on resize and whenever the screen is shown again, so the widgets are
        // cleared first to avoid stacking duplicates.
        this.clearWidgets();

        int buttonWidth = 220;
        int centerX = this.width / 2;
        // Keeps the buttons below the title drawn at y 18. A height of 240 gives top 80, and a
        // height of 120 gives max(44, 20) = 44.
        int top = Math.max(44, this.height / 2 - 40);

        // The empty labels are filled in by updateLabels at the end of init.
        this.sprintButton = this.addRenderableWidget(Button.builder(Component.literal(""), b -> {
            cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
            cfg.save();
            updateLabels();
        }).bounds(centerX - buttonWidth / 2, top, buttonWidth, 20).build());

        this.sneakButton = this.addRenderableWidget(Button.builder(Component.literal(""), b -> {
            cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
            cfg.save();
            updateLabels();
        }).bounds(centerX - buttonWidth / 2, top + 26, buttonWidth, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Done"), b -> this.onClose())
                .bounds(centerX - 45, top + 26 + 30, 90, 20).build());

        // Because init runs again when this screen comes back from a settings page, the labels
        // also pick up changes made there.
        updateLabels();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Right-click on a module button opens its settings.
        if (event.button() == 1) {
            double mx = event.x();
            double my = event.y();

            // The null checks cover clicks that arrive before init has created the buttons.
            if (sprintButton != null && sprintButton.isMouseOver(mx, my)) {
                minecraft.setScreen(new ModuleSettingsScreen(this, ModuleSettingsScreen.Module.AUTO_SPRINT));
                return true;
            }

            if (sneakButton != null && sneakButton.isMouseOver(mx, my)) {
                minecraft.setScreen(new ModuleSettingsScreen(this, ModuleSettingsScreen.Module.AUTO_SNEAK));
                return true;
            }
        }

        return super.mouseClicked(event, doubleClick);
    }

    private void updateLabels() {
        if (sprintButton != null) {
            sprintButton.setMessage(Component.literal("AutoSprint: " + (cfg.autoSprintEnabled ? "ON" : "OFF")));
        }
        if (sneakButton != null) {
            sneakButton.setMessage(Component.literal("AutoSneak: " + (cfg.autoSneakEnabled ? "ON" : "OFF")));
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        // Background, title and hint are drawn first, so the widgets that super draws end up on
        // top.
        this.extractTransparentBackground(gfx);
        gfx.centeredText(this.font, this.title, this.width / 2, 18, 0xFFFFFFFF);
        gfx.centeredText(this.font, Component.literal("Right-click a module for settings"), this.width / 2, this.height - 28, 0xFFAAAAAA);
        super.extractRenderState(gfx, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
