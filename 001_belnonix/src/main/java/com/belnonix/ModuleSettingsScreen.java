/*
 * A per-module settings page opened by right-clicking a module in ClickGuiScreen, editing the
 * shared ModConfig for either AUTO_SPRINT or AUTO_SNEAK. Private getter/setter pairs pick the
 * sprint or sneak field from module, so one layout serves both modules. Every control writes
 * straight into the config and saves at once; controls that change which rows exist call
 * method_41843 to lay the screen out again. Key capture takes two steps: the keybind button sets
 * waitingForKey, and method_25404 consumes the next key press. Closing returns to the parent.
 */
package com.belnonix;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class ModuleSettingsScreen extends class_437 {
    public enum Module {
        AUTO_SPRINT,
        AUTO_SNEAK
    }

    private final class_437 parent;
    private final Module module;
    private final ModConfig cfg = ModConfig.getInstance();
    private class_4185 keybindButton;
    private boolean waitingForKey;

    public ModuleSettingsScreen(class_437 parent, Module module) {
        super(class_2561.method_43470(titleFor(module) + " Settings"));
        this.parent = parent;
        this.module = module;
    }

    @Override
    protected void method_25426() {
        // This resets on every layout, so a rebuild after a capture, or a return from the colour
        // picker, never leaves capture mode on.
        this.waitingForKey = false;

        int buttonWidth = 220;
        int x = this.field_22789 / 2 - buttonWidth / 2;
        // Rows sit 24 pixels apart from 48 down. y accumulates because the Unbind row, the colour
        // row and the two sprint-only rows appear only in some cases.
        int y = 48;

        // Module-level enable
        this.method_37063(boolButton(x, y, buttonWidth, "Enabled", isModuleEnabled(), this::setModuleEnabled, false));
        y += 24;

        // Module-level HUD visibility
        this.method_37063(boolButton(x, y, buttonWidth, "ShowHUD", isModuleHudShown(), this::setModuleHudShown, false));
        y += 24;

        // Keybind picker for this module
        this.keybindButton = this.method_37063(
            class_4185.method_46430(keybindLabel(), b -> {
                // The click only enters capture mode and relabels the button; the key itself
                // arrives in method_25404.
                waitingForKey = true;
                b.method_25355(keybindLabel());
            }).method_46434(x, y, buttonWidth, 20).method_46431()
        );
        y += 24;

        // The Unbind row appears only for a positive code. Unbinding stores -1, and keybindLabel
        // shows any value of 0 or less as NONE.
        if (getKeybind() > 0) {
            this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Unbind Key"), b -> {
                    setKeybind(-1);
                    cfg.save();
                    // The layout is rebuilt so the Unbind row disappears and the rows below it
                    // move up.
                    this.method_41843();
                }).method_46434(x, y, buttonWidth, 20).method_46431()
            );
            y += 24;
        }

        // Global HUD toggles
        this.method_37063(boolButton(x, y, buttonWidth, "HUD Overlay", cfg.showHudOverlay, v -> cfg.showHudOverlay = v, false));
        y += 24;
        // reinit is true here because switching the background on or off adds or removes the
        // colour button row below it.
        this.method_37063(boolButton(x, y, buttonWidth, "Background", cfg.hudBackground, v -> cfg.hudBackground = v, true));
        y += 24;
        if (cfg.hudBackground) {
            this.method_37063(
                class_4185.method_46430(backgroundColorLabel(), b -> {
                    // Passing this as the parent brings the picker back here when it closes. The
                    // label then reads the newly saved colour when the screen is built again.
                    if (this.field_22787 != null) this.field_22787.method_1507(new ColorPickerScreen(this));
                }).method_46434(x, y, buttonWidth, 20).method_46431()
            );
            y += 24;
        }
        this.method_37063(boolButton(x, y, buttonWidth, "Brackets", cfg.hudBrackets, v -> cfg.hudBrackets = v, false));
        y += 24;

        this.method_37063(boolButton(x, y, buttonWidth, "Text Shadow", cfg.hudTextShadow, v -> cfg.hudTextShadow = v, false));
        y += 24;

        // Module-specific behavior toggles (AutoSprint only)
        if (module == Module.AUTO_SPRINT) {
            this.method_37063(boolButton(x, y, buttonWidth, "Only when moving", cfg.sprintOnlyWhenMoving, v -> cfg.sprintOnlyWhenMoving = v, false));
            y += 24;
            this.method_37063(boolButton(x, y, buttonWidth, "Sneak cancels", cfg.sneakCancelsAutoSprint, v -> cfg.sneakCancelsAutoSprint = v, false));
            y += 24;
        }

        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46434(this.field_22789 / 2 - 45, Math.min(this.field_22790 - 30, y + 18), 90, 20)
                .method_46431()
        );
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (waitingForKey) {
            // Escape cancels the key capture
            if (keyCode == 256) {
                // Escape leaves the stored binding as it is and only restores the label. Returning
                // true consumes the press, so it does not also close the screen.
                waitingForKey = false;
                if (keybindButton != null) keybindButton.method_25355(keybindLabel());
                return true;
            }

            // Any other code, modifier keys included, is stored as it is and saved. The rebuild
            // refreshes the label and adds the Unbind row when the code is above 0.
            setKeybind(keyCode);
            waitingForKey = false;
            cfg.save();
            this.method_41843();
            return true;
        }

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    private static String titleFor(Module module) {
        return switch (module) {
            case AUTO_SPRINT -> "AutoSprint";
            case AUTO_SNEAK -> "AutoSneak";
        };
    }

    private boolean isModuleEnabled() {
        // Every accessor below follows the same pattern: AUTO_SPRINT reads the sprint field, and
        // any other module maps to the sneak field.
        return (module == Module.AUTO_SPRINT) ? cfg.autoSprintEnabled : cfg.autoSneakEnabled;
    }

    private void setModuleEnabled(boolean enabled) {
        if (module == Module.AUTO_SPRINT) cfg.autoSprintEnabled = enabled;
        else cfg.autoSneakEnabled = enabled;
    }

    private boolean isModuleHudShown() {
        return (module == Module.AUTO_SPRINT) ? cfg.showSprintHud : cfg.showSneakHud;
    }

    private void setModuleHudShown(boolean shown) {
        if (module == Module.AUTO_SPRINT) cfg.showSprintHud = shown;
        else cfg.showSneakHud = shown;
    }

    private int getKeybind() {
        return (module == Module.AUTO_SPRINT) ? cfg.autoSprintKeybind : cfg.autoSneakKeybind;
    }

    private void setKeybind(int keyCode) {
        if (module == Module.AUTO_SPRINT) cfg.autoSprintKeybind = keyCode;
        else cfg.autoSneakKeybind = keyCode;
    }

    private class_2561 keybindLabel() {
        if (waitingForKey) return class_2561.method_43470("Keybind: [Press a key]");
        int key = getKeybind();
        if (key <= 0) return class_2561.method_43470("Keybind: NONE");
        // Only reached for positive codes; the key code goes through class_3675.method_15985 and
        // its text is appended after the prefix.
        return class_2561.method_43470("Keybind: ").method_10852(class_3675.method_15985(key, 0).method_27445());
    }

    private class_5676<Boolean> boolButton(
        int x,
        int y,
        int width,
        String label,
        boolean value,
        BoolSetter setter,
        boolean reinit
    ) {
        // The toggle starts from the given value. Its callback writes through the setter, saves,
        // and rebuilds only when reinit is set, because only some toggles change which rows are
        // shown.
        return class_5676.method_32613(value)
            .method_32617(x, y, width, 20, class_2561.method_43470(label), (button, enabled) -> {
                setter.set(enabled);
                cfg.save();
                if (reinit) this.method_41843();
            });
    }

    private class_2561 backgroundColorLabel() {
        // Formats the colour as eight uppercase hex digits in ARGB order, for example #80000000.
        String argb = String.format("#%08X", cfg.hudBackgroundColor);
        return class_2561.method_43470("Background Color: " + argb);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 24, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Nothing has to be committed here, unlike ColorPickerScreen, because every control has
        // already saved its change.
        if (this.field_22787 != null) this.field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    private interface BoolSetter {
        void set(boolean value);
    }
}
