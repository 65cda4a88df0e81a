/*
 * Turns key presses into changes to the shared config and applies auto sprint and auto sneak to
 * the local player on every client tick. Four key mappings are registered at startup. One
 * end-of-tick handler then reads input, flips config flags, saves, and reports each sprint or
 * sneak change in an overlay message, then acts on the player using those flags. Per-module
 * keybinds kept in the config are polled straight from the window, and static latch flags make one
 * physical press toggle only once. The HUD overlay and the settings screens read and write the
 * same config fields.
 */
package com.belnonix;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class BelnoNixClient implements ClientModInitializer {

    public static KeyMapping toggleSprintKey;
    public static KeyMapping toggleSneakKey;
    public static KeyMapping toggleHudKey;
    public static KeyMapping openClickGuiKey;

    /**
     * Each latch is set while its key stays held after it fired and is cleared on release, so
     * holding a key does not toggle again on every tick.
     */
    private static boolean clickGuiKeyLatch = false;
    private static boolean autoSprintKeyLatch = false;
    private static boolean autoSneakKeyLatch = false;
    /**
     * Records that this code pressed the sneak key itself, so turning the module off releases only
     * a press it made.
     */
    private static boolean autoSneakHeld = false;
    private static final ModConfig cfg = ModConfig.getInstance();

    @Override
    public void onInitializeClient() {
        toggleSprintKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.belnonix.toggle_sprint",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_R,
                KeyMapping.Category.MISC
        ));

        toggleSneakKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.belnonix.toggle_sneak",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_G,
                KeyMapping.Category.MISC
        ));

        toggleHudKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.belnonix.toggle_hud",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_H,
                KeyMapping.Category.MISC
        ));

        openClickGuiKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.belnonix.open_click_gui",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_RSHIFT,
                KeyMapping.Category.MISC
        ));

        // Keys are handled before the player is touched, so a toggle made this tick takes effect
        // in the same tick.
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            handleKeys(mc);
            applyAutoSprint(mc);
            applyAutoSneak(mc);
        });

        // Register the HUD overlay
        HudOverlay.register();
    }

    private void handleKeys(Minecraft mc) {
        // consumeClick drains every queued click, so two presses landing in one tick toggle twice
        // and end at the starting state, with a save and a message for each.
        while (toggleSprintKey.consumeClick()) {
            cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
            cfg.save();
            bar(mc, cfg.autoSprintEnabled ? "§a§lAuto Sprint: ON" : "§c§lAuto Sprint: OFF");
        }

        while (toggleSneakKey.consumeClick()) {
            cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
            cfg.save();
            bar(mc, cfg.autoSneakEnabled ? "§a§lAuto Sneak: ON" : "§c§lAuto Sneak: OFF");
        }

        // The HUD toggle is saved but shows no overlay message.
        while (toggleHudKey.consumeClick()) {
            cfg.showHudOverlay = !cfg.showHudOverlay;
            cfg.save();
        }

        // Allow user-defined per-module keybinds while in gameplay.
        if (mc.screen == null) {
            // Polled only while no screen is open. Clearing both latches while a screen is open
            // means a key still held when the screen closes counts as a fresh press on the next
            // tick.
            int autoSprintCode = cfg.autoSprintKeybind;
            // A code of zero or less means unbound; the settings screen writes -1 on unbind.
            // Trace: key down on tick 1 toggles and sets the latch, still down on tick 2 does
            // nothing, up on tick 3 clears the latch.
            if (autoSprintCode > 0) {
                boolean down = InputConstants.isKeyDown(mc.getWindow(), autoSprintCode);
                if (down && !autoSprintKeyLatch) {
                    autoSprintKeyLatch = true;
                    cfg.autoSprintEnabled = !cfg.autoSprintEnabled;
                    cfg.save();
                    bar(mc, cfg.autoSprintEnabled ? "§a§lAuto Sprint: ON" : "§c§lAuto Sprint: OFF");
                }
                if (!down) {
                    autoSprintKeyLatch = false;
                }
            } else {
                autoSprintKeyLatch = false;
            }

            int autoSneakCode = cfg.autoSneakKeybind;
            if (autoSneakCode > 0) {
                boolean down = InputConstants.isKeyDown(mc.getWindow(), autoSneakCode);
                if (down && !autoSneakKeyLatch) {
                    autoSneakKeyLatch = true;
                    cfg.autoSneakEnabled = !cfg.autoSneakEnabled;
                    cfg.save();
                    bar(mc, cfg.autoSneakEnabled ? "§a§lAuto Sneak: ON" : "§c§lAuto Sneak: OFF");
                }
                if (!down) {
                    autoSneakKeyLatch = false;
                }
            } else {
                autoSneakKeyLatch = false;
            }
        } else {
            autoSprintKeyLatch = false;
            autoSneakKeyLatch = false;
        }

        // The click GUI uses isDown with its own latch rather than consumeClick, so it opens once
        // per press and opens again only after a release.
        if (openClickGuiKey.isDown() && !clickGuiKeyLatch) {
            clickGuiKeyLatch = true;
            mc.setScreen(new ClickGuiScreen());
        }

        if (!openClickGuiKey.isDown()) {
            clickGuiKeyLatch = false;
        }
    }

    private void applyAutoSprint(Minecraft mc) {
        // Nothing is changed while no player or world is loaded.
        if (mc.player == null || mc.level == null) return;

        if (!cfg.autoSprintEnabled) return;

        // Holding the sneak key stops auto sprint only when that option is on.
        if (cfg.sneakCancelsAutoSprint && mc.options.keyShift.isDown()) return;

        if (cfg.sprintOnlyWhenMoving) {
            boolean moving = mc.options.keyUp.isDown() || mc.options.keyDown.isDown()
                    || mc.options.keyLeft.isDown() || mc.options.keyRight.isDown();
            if (!moving) return;
        }

        if (mc.player.isUsingItem()) return;
        // Sprint is skipped at food level 6 or lower: 6 skips, 7 sprints.
        if (mc.player.getFoodData().getFoodLevel() <= 6) return;

        // Sprint is set on every tick the checks pass; this method never sets it back to false.
        mc.player.setSprinting(true);
    }

    private void applyAutoSneak(Minecraft mc) {
        if (mc.player == null || mc.level == null) return;
        if (!cfg.autoSneakEnabled) {
            // When disabled, shift is released only if this code held it. A user's own shift press
            // is left alone on later ticks because the flag is then false.
            if (autoSneakHeld) mc.options.keyShift.setDown(false);
            autoSneakHeld = false;
            return;
        }

        // Shift is forced down again on every enabled tick, so other input releasing it lasts at
        // most until the next tick.
        mc.options.keyShift.setDown(true);
        autoSneakHeld = true;
    }

    /**
     * Does nothing when there is no player to show the message to.
     */
    private void bar(Minecraft mc, String msg) {
        if (mc.player != null) {
            mc.player.sendOverlayMessage(Component.literal(msg));
        }
    }
}
