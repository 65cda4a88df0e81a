/*
 * A top-level screen with two toggle buttons, for auto-sprint and auto-sneak, and a Done button,
 * all reading and writing the shared ModConfig instance. A left-click on a toggle flips its flag,
 * saves the config at once and refreshes both labels. A right-click on either toggle opens a
 * ModuleSettingsScreen for that module instead, with this screen as its parent so it can come back
 * here. The toggle buttons are built with empty text, and updateLabels fills in their state after
 * they exist.
 */
package com.belnonix;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ClickGuiScreen extends class_437 {
    private static final class_2561 TITLE = class_2561.method_43470("BelnoNix");
    private final ModConfig cfg = ModConfig.getInstance();

    private class_4185 sprintButton;
    private class_4185 sneakButton;

    public ClickGuiScreen() {
        super(TITLE);
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 220;
        int centerX = this.field_22789 / 2;
        // Puts the button block about 40 pixels above the vertical centre, but never closer than
        // 44 pixels to the top, so it stays clear of the title drawn at y 18. For example, a
        // height of 100 gives max(44, 10) = 44.
        int top = Math.max(44, this.field_22790 / 2 - 40);

        this.sprintButton = this.method_37063(
            class_4185.method_46430(class_2561.method_43470(""), b -> {
                cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
                cfg.save();
                updateLabels();
            }).method_46434(centerX - buttonWidth / 2, top, buttonWidth, 20).method_46431()
        );

        this.sneakButton = this.method_37063(
            class_4185.method_46430(class_2561.method_43470(""), b -> {
                cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
                cfg.save();
                updateLabels();
            }).method_46434(centerX - buttonWidth / 2, top + 26, buttonWidth, 20).method_46431()
        );

        // The Done button sits 30 pixels below the second toggle: 26 to reach that row plus 30
        // more, and it is centred with a width of 90.
        this.method_37063(
            class_4185.method_46430(class_2561.method_43470("Done"), b -> this.method_25419())
                .method_46434(centerX - 45, top + 26 + 30, 90, 20)
                .method_46431()
        );

        updateLabels();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Button 1 is checked before the superclass sees the click, so a right-click over a toggle
        // opens its settings and never flips it. Any other click, or a right-click elsewhere,
        // falls through. The null checks cover clicks that arrive before init has made the
        // buttons.
        if (button == 1) {
            if (sprintButton != null && sprintButton.method_25405(mouseX, mouseY)) {
                class_310.method_1551().method_1507(new ModuleSettingsScreen(this, ModuleSettingsScreen.Module.AUTO_SPRINT));
                return true;
            }
            if (sneakButton != null && sneakButton.method_25405(mouseX, mouseY)) {
                class_310.method_1551().method_1507(new ModuleSettingsScreen(this, ModuleSettingsScreen.Module.AUTO_SNEAK));
                return true;
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    private void updateLabels() {
        // Null checks let this run before init has assigned the buttons. The labels always come
        // from the config, never from the button state.
        if (sprintButton != null) {
            sprintButton.method_25355(class_2561.method_43470("AutoSprint: " + (cfg.autoSprintEnabled ? "ON" : "OFF")));
        }
        if (sneakButton != null) {
            sneakButton.method_25355(class_2561.method_43470("AutoSneak: " + (cfg.autoSneakEnabled ? "ON" : "OFF")));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 18, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, class_2561.method_43470("Right-click a module for settings"), this.field_22789 / 2, this.field_22790 - 28, 0xFFAAAAAA);
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
