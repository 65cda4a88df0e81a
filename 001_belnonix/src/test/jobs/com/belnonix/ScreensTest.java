/*
 * Clicks through the click GUI, the per-module settings screens and the colour picker, checking
 * rendered widget lines, screen changes and the saved config. Left clicks toggle, button 1 opens
 * settings, and widgets span x 210 to 430.
 */
package com.belnonix;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreensTest extends GameCase {
    private static final String[] SPRINT_SETTINGS = {"down 344", "tick", "up 344", "click 300 150 1"};

    /**
     * The output of the opening clicks is dropped, so only the given commands' screen lines are
     * returned.
     */
    private String inSprintSettings(String... commands) throws IOException {
        play(SPRINT_SETTINGS);
        return play(commands);
    }

    @Test
    void clickGuiLeftClickTogglesRightClickOpensSettingsAndDoneCloses() throws IOException {
        // The left click at y 150 hits AutoSprint (140 to 160), and the right click at 170 opens
        // AutoSneak settings. The clicks at 260 and 200 leave that screen and then the click GUI.
        String out = play("down 344", "tick", "up 344", "click 300 150", "screen", "click 300 170 1", "click 300 260", "click 300 200");
        assertTrue(ModConfig.load().autoSprintEnabled);
        assertTrue(out.contains("widget 210 140 220 20 AutoSprint: ON"));
        assertEquals(List.of("screen: BelnoNix", "screen: AutoSneak Settings", "screen: BelnoNix", "screen: none"), lines(out, "screen"));
    }

    @Test
    void settingsButtonsSaveAndBackgroundColorShowsOnlyWithBackground() throws IOException {
        String out = inSprintSettings("screen", "click 300 200", "click 300 150", "screen", "click 300 290");
        ModConfig saved = ModConfig.load();
        assertTrue(saved.hudBrackets);
        assertFalse(saved.hudBackground);
        // With the background off, the colour row disappears and Brackets moves up from 192 to
        // 168.
        assertEquals(List.of("widget 210 168 220 20 Background Color: #88000000", "widget 210 192 220 20 Brackets: OFF",
                "widget 210 168 220 20 Brackets: ON"),
            out.lines().filter(line -> line.contains("Background Color") || line.contains("Brackets")).toList());
        assertEquals(List.of("screen: BelnoNix"), lines(out, "screen"));
    }

    @Test
    void keybindWaitsForAKeyEscapeCancelsAndUnbindShowsWhileBound() throws IOException {
        // Escape while waiting for a key leaves it unbound and the screen open, and Unbind Key
        // appears at 120 only once K is bound.
        String out = inSprintSettings("click 300 100", "screen", "down 256", "screen", "click 300 100", "down 75", "screen",
            "click 300 130", "screen");
        assertEquals(List.of("widget 210 96 220 20 Keybind: [Press a key]", "widget 210 96 220 20 Keybind: NONE",
                "widget 210 96 220 20 Keybind: K", "widget 210 120 220 20 Unbind Key", "widget 210 96 220 20 Keybind: NONE"),
            out.lines().filter(line -> line.contains("Keybind") || line.contains("Unbind")).toList());
        assertEquals(List.of(), lines(out, "screen"));
        assertEquals(-1, ModConfig.load().autoSprintKeybind);
    }

    @Test
    void colourPickerSlidersSetTheColourAndDoneOrEscapeSavesIt() throws IOException {
        // The sliders span x 210 to 430. Alpha clicked at 210 gives 0; red at 320 gives 110/220 =
        // 0.5 of 255, expected as 128; green at 429 gives 219/220 × 255 ≈ 254; blue stays 0.
        String out = inSprintSettings("click 300 170", "click 210 65", "click 320 90", "click 429 115", "screen", "click 300 165", "screen");
        assertTrue(out.contains("fill 260 40 380 56 #0080FE00\ncentred 320 60 #FFAAAAAA #0080FE00\nwidget 210 60 220 20 Alpha: 0\n"
            + "widget 210 84 220 20 Red: 128\nwidget 210 108 220 20 Green: 254\nwidget 210 132 220 20 Blue: 0\n"));
        assertTrue(out.contains("Background Color: #0080FE00"));
        assertEquals(List.of("screen: Background Color", "screen: AutoSprint Settings"), lines(out, "screen"));
        assertEquals(0x0080FE00, ModConfig.load().hudBackgroundColor);

        // Blue clicked at 320 gives 128 (0x80), and escape saves the colour just as Done does.
        out = play("click 300 170", "click 320 140", "down 256");
        assertEquals(List.of("screen: Background Color", "screen: AutoSprint Settings"), lines(out, "screen"));
        assertEquals(0x0080FE80, ModConfig.load().hudBackgroundColor);
    }
}
