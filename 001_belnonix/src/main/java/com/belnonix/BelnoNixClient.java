/*
 * Registers four key bindings and, at the end of every client tick, turns their presses into
 * toggles of flags on the shared ModConfig instance, then applies auto-sprint and auto-sneak from
 * those flags. A HUD callback draws the overlay each frame. Each flag change is saved at once,
 * while the static latch fields remember whether a polled key was already down on the previous
 * tick. handleKeys runs before the two apply methods, so a toggle takes effect in the same tick.
 */
package com.belnonix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class BelnoNixClient implements ClientModInitializer {
    // R key — toggle auto-sprint
    public static class_304 toggleSprintKey;
    // G key — toggle auto-sneak
    public static class_304 toggleSneakKey;
    // H key — toggle overlay
    public static class_304 toggleHudKey;
    // Right-Shift — open click GUI
    public static class_304 openClickGuiKey;
    /**
     * Each latch stays true while its key is held after firing, so a held key acts once; it clears
     * on the first tick the key reads up.
     */
    private static boolean clickGuiKeyLatch;
    private static boolean autoSprintKeyLatch;
    private static boolean autoSneakKeyLatch;
    /**
     * Records that this class set the sneak key down, so turning auto-sneak off releases it once
     * instead of forcing it up every tick.
     */
    private static boolean autoSneakHeld;

    private static final ModConfig cfg = ModConfig.getInstance();

    @Override
    public void onInitializeClient() {
        toggleSprintKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.belnonix.toggle_sprint", class_3675.class_307.field_1668, 82, "category.belnonix"
        ));

        toggleSneakKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.belnonix.toggle_sneak", class_3675.class_307.field_1668, 71, "category.belnonix"
        ));

        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.belnonix.toggle_hud", class_3675.class_307.field_1668, 72, "category.belnonix"
        ));

        openClickGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.belnonix.open_click_gui", class_3675.class_307.field_1668, 344, "category.belnonix"
        ));

        // Keybinds and auto-logic
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            handleKeys(mc);
            applyAutoSprint(mc);
            applyAutoSneak(mc);
        });

        // HUD overlay
        HudRenderCallback.EVENT.register((ctx, tickCounter) -> HudOverlay.render(ctx, class_310.method_1551()));
    }

    private void handleKeys(class_310 mc) {
        // Every true result flips the flag and saves, so two presses handled in one tick cancel
        // out but still write the config twice.
        while (toggleSprintKey.method_1436()) {
            cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
            cfg.save();
            bar(mc, cfg.autoSprintEnabled ? "§a§lAuto Sprint: ON" : "§c§lAuto Sprint: OFF");
        }
        while (toggleSneakKey.method_1436()) {
            cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
            cfg.save();
            bar(mc, cfg.autoSneakEnabled ? "§a§lAuto Sneak: ON" : "§c§lAuto Sneak: OFF");
        }
        while (toggleHudKey.method_1436()) {
            cfg.showHudOverlay = !cfg.showHudOverlay;
            cfg.save();
        }

        // Direct key polling for the per-module keybinds
        if (mc.field_1755 == null) {
            long handle = mc.method_22683().method_4490();

            // A keybind of zero or below means no key is set, and polling is skipped for it.
            int sprintKey = cfg.autoSprintKeybind;
            if (sprintKey > 0) {
                boolean down = class_3675.method_15987(handle, sprintKey);
                // Edge trigger: with the key down on ticks 1 to 3, the flag toggles only on tick
                // 1, and it can fire again only after a tick that sees the key up.
                if (down && !autoSprintKeyLatch) {
                    autoSprintKeyLatch = true;
                    cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
                    cfg.save();
                    bar(mc, cfg.autoSprintEnabled ? "§a§lAuto Sprint: ON" : "§c§lAuto Sprint: OFF");
                }
                if (!down) autoSprintKeyLatch = false;
            } else {
                // Clearing the latch here means a key bound while already held toggles on the next
                // tick.
                autoSprintKeyLatch = false;
            }

            int sneakKey = cfg.autoSneakKeybind;
            if (sneakKey > 0) {
                boolean down = class_3675.method_15987(handle, sneakKey);
                if (down && !autoSneakKeyLatch) {
                    autoSneakKeyLatch = true;
                    cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
                    cfg.save();
                    bar(mc, cfg.autoSneakEnabled ? "§a§lAuto Sneak: ON" : "§c§lAuto Sneak: OFF");
                }
                if (!down) autoSneakKeyLatch = false;
            } else {
                autoSneakKeyLatch = false;
            }
        } else {
            // don't trigger while in any GUI
            autoSprintKeyLatch = false;
            autoSneakKeyLatch = false;
        }

        // Open click GUI once per key press
        if (openClickGuiKey.method_1434() && !clickGuiKeyLatch) {
            clickGuiKeyLatch = true;
            mc.method_1507(new ClickGuiScreen());
        }
        if (!openClickGuiKey.method_1434()) clickGuiKeyLatch = false;
    }

    private void applyAutoSprint(class_310 mc) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (!cfg.autoSprintEnabled) return;

        // Cancel if sneaking (physical key held)
        if (cfg.sneakCancelsAutoSprint && mc.field_1690.field_1832.method_1434()) return;

        // Only sprint when moving if setting checked
        if (cfg.sprintOnlyWhenMoving) {
            boolean moving = mc.field_1690.field_1894.method_1434()
                          || mc.field_1690.field_1881.method_1434()
                          || mc.field_1690.field_1913.method_1434()
                          || mc.field_1690.field_1849.method_1434();
            if (!moving) return;
        }

        // Do not sprint while using an item (bow, eat, block)
        if (mc.field_1724.method_6115()) return;

        // Need enough food to sprint
        if (mc.field_1724.method_7344().method_7586() <= 6) return;

        // Force sprint without touching the physical key state
        mc.field_1724.method_5728(true);
    }

    private void applyAutoSneak(class_310 mc) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (!cfg.autoSneakEnabled) {
            // Release the sneak key once auto-sneak is turned off
            if (autoSneakHeld) mc.field_1690.field_1832.method_23481(false);
            autoSneakHeld = false;
            return;
        }
        // Hold the sneak key down
        mc.field_1690.field_1832.method_23481(true);
        autoSneakHeld = true;
    }

    private void bar(class_310 mc, String msg) {
        // With no player present the message is dropped, although the toggle and save in
        // handleKeys still happen.
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470(msg), true);
        }
    }
}
