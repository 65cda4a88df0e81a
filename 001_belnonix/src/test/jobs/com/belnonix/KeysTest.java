/*
 * Presses the mod's keys and checks the action-bar messages, the saved config and the open screen.
 * R, G and H toggle auto sprint, auto sneak and the overlay, and right shift opens the click GUI.
 * A key chosen in the settings toggles auto sneak only outside screens.
 */
package com.belnonix;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KeysTest extends GameCase {
    @Test
    void rAndGToggleTheirModulesOncePerPressAndSave() throws IOException {
        // Holding R over two ticks still yields one message, because a binding reports each press
        // only once.
        assertEquals("action bar: §a§lAuto Sprint: ON\naction bar: §a§lAuto Sneak: ON\n",
            play("down 82", "tick", "tick", "up 82", "down 71", "tick", "up 71", "tick"));
        ModConfig saved = ModConfig.load();
        assertTrue(saved.autoSprintEnabled && saved.autoSneakEnabled);
        String out = play("down 82", "tick", "up 82", "down 71", "tick", "up 71", "status");
        assertEquals(List.of("action bar: §c§lAuto Sprint: OFF", "action bar: §c§lAuto Sneak: OFF"), lines(out, "action bar"));
        // Turning auto sneak off leaves the sneak key up.
        assertEquals(List.of("status: sprinting=false sneak=up screen=none"), lines(out, "status"));
        assertFalse(ModConfig.load().autoSprintEnabled);
    }

    @Test
    void hTogglesTheHudOverlay() throws IOException {
        assertEquals("", play("down 72", "tick", "up 72", "hud"));
        assertFalse(ModConfig.load().showHudOverlay);
        assertTrue(play("down 72", "tick", "hud").contains("Sprint: OFF"));
    }

    @Test
    void aModuleKeyChosenInTheSettingsTogglesOncePerPressAndNeverInAScreen() throws IOException {
        // Opens the click GUI, right-clicks into AutoSneak settings, clicks Keybind and presses K
        // (75), then escapes out of both screens.
        play("down 344", "tick", "up 344", "click 300 170 1", "click 300 100", "down 75", "up 75", "down 256", "down 256");
        assertEquals(75, ModConfig.load().autoSneakKeybind);

        // The last K press comes while the click GUI is open, so no third message appears.
        String out = play("down 75", "tick", "tick", "up 75", "tick", "down 75", "tick", "up 75",
            "down 344", "tick", "down 75", "tick", "status");
        assertEquals(List.of("action bar: §a§lAuto Sneak: ON", "action bar: §c§lAuto Sneak: OFF"), lines(out, "action bar"));
        assertEquals(List.of("status: sprinting=false sneak=up screen=BelnoNix"), lines(out, "status"));
    }

    @Test
    void rightShiftOpensTheClickGuiOncePerPress() throws IOException {
        // Escape closes the GUI while right shift stays held, and the next tick does not reopen
        // it; only a fresh press does.
        String out = play("down 344", "tick", "tick", "down 256", "tick", "up 344", "tick", "down 344", "tick");
        assertEquals(List.of("screen: BelnoNix", "screen: none", "screen: BelnoNix"), lines(out, "screen"));
    }
}
