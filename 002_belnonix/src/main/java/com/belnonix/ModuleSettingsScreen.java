/*
 * A settings page for one module, chosen by the Module enum and opened from the click GUI. Rows
 * are laid out top-down in 24 px steps. Some rows appear only in certain states: Unbind when a
 * keybind is set, Background Color when the background is on, and the two sprint options only for
 * AUTO_SPRINT. Changes that affect those states rebuild the widgets. Every change saves at once.
 * The HUD style rows edit config fields shared by both modules, so they appear on both pages and
 * affect every HUD entry.
 */
package com.belnonix;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class ModuleSettingsScreen extends Screen {

    public enum Module {
        AUTO_SPRINT,
        AUTO_SNEAK
    }

    private final Screen parent;
    private final Module module;
    private final ModConfig cfg = ModConfig.getInstance();

    private Button keybindButton;
    /**
     * Cleared in init, so a rebuild or a return from the color picker leaves key-capture mode.
     */
    private boolean waitingForKey;

    public ModuleSettingsScreen(Screen parent, Module module) {
        super(Component.literal(titleFor(module) + " Settings"));
        this.parent = parent;
        this.module = module;
    }

    @Override
    protected void init() {
        this.clearWidgets();
        this.waitingForKey = false;

        int w = 220;
        int x = this.width / 2 - w / 2;
        int y = 48;

        this.addRenderableWidget(boolButton(x, y, w, "Enabled", isModuleEnabled(), this::setModuleEnabled, false));
        y += 24;

        this.addRenderableWidget(boolButton(x, y, w, "ShowHUD", isModuleHudShown(), this::setModuleHudShown, false));
        y += 24;

        // A click enters capture mode and switches the label to the prompt. The next key press is
        // handled in keyPressed.
        keybindButton = this.addRenderableWidget(Button.builder(keybindLabel(), b -> {
            waitingForKey = true;
            b.setMessage(keybindLabel());
        }).bounds(x, y, w, 20).build());
        y += 24;

        // The > 0 test matches how the client treats a bound key. Unbind writes -1, then rebuilds
        // so this row disappears.
        if (getKeybind() > 0) {
            this.addRenderableWidget(Button.builder(Component.literal("Unbind Key"), b -> {
                setKeybind(-1);
                cfg.save();
                rebuildWidgets();
            }).bounds(x, y, w, 20).build());
            y += 24;
        }

        this.addRenderableWidget(boolButton(x, y, w, "HUD Overlay", cfg.showHudOverlay, v -> cfg.showHudOverlay = v, false));
        y += 24;

        // This is the only row built with reinit true, because it adds or removes the color row
        // below it.
        this.addRenderableWidget(boolButton(x, y, w, "Background", cfg.hudBackground, v -> cfg.hudBackground = v, true));
        y += 24;

        if (cfg.hudBackground) {
            this.addRenderableWidget(Button.builder(backgroundColorLabel(), b -> {
                // The picker's parent is this screen, and init runs again on return, so the color
                // label shows the new hex value.
                minecraft.setScreen(new ColorPickerScreen(this));
            }).bounds(x, y, w, 20).build());
            y += 24;
        }

        this.addRenderableWidget(boolButton(x, y, w, "Brackets", cfg.hudBrackets, v -> cfg.hudBrackets = v, false));
        y += 24;

        this.addRenderableWidget(boolButton(x, y, w, "Text Shadow", cfg.hudTextShadow, v -> cfg.hudTextShadow = v, false));
        y += 24;

        if (module == Module.AUTO_SPRINT) {
            this.addRenderableWidget(boolButton(x, y, w, "Only when moving", cfg.sprintOnlyWhenMoving, v -> cfg.sprintOnlyWhenMoving = v, false));
            y += 24;

            this.addRenderableWidget(boolButton(x, y, w, "Sneak cancels", cfg.sneakCancelsAutoSprint, v -> cfg.sneakCancelsAutoSprint = v, false));
            y += 24;
        }

        this.addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .bounds(this.width / 2 - 45, Math.min(this.height - 30, y + 18), 90, 20).build());
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // While capturing, every key is taken here. Escape cancels capture and leaves the screen
        // open.
        if (waitingForKey) {
            int keyCode = event.key();

            if (keyCode == InputConstants.KEY_ESCAPE) {
                waitingForKey = false;
                if (keybindButton != null) {
                    keybindButton.setMessage(keybindLabel());
                }
                return true;
            }

            // Any other key's code is stored as the new keybind, then a rebuild restores the label
            // and adds the Unbind row.
            setKeybind(keyCode);
            waitingForKey = false;
            cfg.save();
            rebuildWidgets();
            return true;
        }

        return super.keyPressed(event);
    }

    private static String titleFor(Module module) {
        return switch (module) {
            case AUTO_SPRINT -> "AutoSprint";
            case AUTO_SNEAK -> "AutoSneak";
        };
    }

    /**
     * Each getter and setter below uses the AUTO_SPRINT field for that module and the AUTO_SNEAK
     * field otherwise.
     */
    private boolean isModuleEnabled() {
        return module == Module.AUTO_SPRINT ? cfg.autoSprintEnabled : cfg.autoSneakEnabled;
    }

    private void setModuleEnabled(boolean enabled) {
        if (module == Module.AUTO_SPRINT) cfg.autoSprintEnabled = enabled;
        else cfg.autoSneakEnabled = enabled;
    }

    private boolean isModuleHudShown() {
        return module == Module.AUTO_SPRINT ? cfg.showSprintHud : cfg.showSneakHud;
    }

    private void setModuleHudShown(boolean shown) {
        if (module == Module.AUTO_SPRINT) cfg.showSprintHud = shown;
        else cfg.showSneakHud = shown;
    }

    private int getKeybind() {
        return module == Module.AUTO_SPRINT ? cfg.autoSprintKeybind : cfg.autoSneakKeybind;
    }

    private void setKeybind(int keyCode) {
        if (module == Module.AUTO_SPRINT) cfg.autoSprintKeybind = keyCode;
        else cfg.autoSneakKeybind = keyCode;
    }

    /**
     * The capture prompt takes priority, and codes of zero or less show NONE. Otherwise the name
     * comes from the KEYSYM key for that code.
     */
    private Component keybindLabel() {
        if (waitingForKey) {
            return Component.literal("Keybind: [Press a key]");
        }
        int code = getKeybind();
        if (code <= 0) {
            return Component.literal("Keybind: NONE");
        }

        return Component.literal("Keybind: ")
                .append(InputConstants.Type.KEYSYM.getOrCreate(code).getDisplayName());
    }

    @FunctionalInterface
    private interface BoolSetter {
        void set(boolean value);
    }

    /**
     * Builds an on/off cycle button that applies the new value through the setter and saves. It
     * rebuilds the widgets only when reinit is true.
     */
    private CycleButton<Boolean> boolButton(int x, int y, int w, String label, boolean value, BoolSetter setter, boolean reinit) {
        return CycleButton.onOffBuilder(value)
                .create(x, y, w, 20, Component.literal(label), (b, v) -> {
                    setter.set(v);
                    cfg.save();
                    if (reinit) {
                        rebuildWidgets();
                    }
                });
    }

    private Component backgroundColorLabel() {
        String hex = String.format("#%08X", cfg.hudBackgroundColor);
        return Component.literal("Background Color: " + hex);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        this.extractTransparentBackground(gfx);
        gfx.centeredText(this.font, this.title, this.width / 2, 24, 0xFFFFFFFF);
        super.extractRenderState(gfx, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Closing does not save, because each change was already saved when it was made.
        minecraft.setScreen(parent);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
