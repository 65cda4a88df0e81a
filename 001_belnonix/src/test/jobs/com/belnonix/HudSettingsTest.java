/*
 * Checks that each HUD setting changes what is drawn, and that nothing is drawn while the HUD is
 * hidden.
 */
package com.belnonix;

import org.junit.jupiter.api.Test;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

class HudSettingsTest extends GameCase {
    @Test
    void hudFollowsItsSettings() throws IOException {
        cfg.showSprintHud = false;
        cfg.hudBrackets = true;
        cfg.hudBackground = false;
        cfg.hudTextShadow = false;
        assertEquals("text 6 6 #FFAAAAAA [Sneak: OFF]\n", play("hud"));

        cfg.showSprintHud = true;
        cfg.showSneakHud = false;
        cfg.hudBackground = true;
        cfg.hudBackgroundColor = 0xFF112233;
        // Brackets widen the box: 13 characters of 6 px from x 6, plus 4, end at 88.
        assertEquals("fill 3 4 88 19 #FF112233\ntext 6 6 #FFAAAAAA [Sprint: OFF]\n", play("hud"));
    }

    @Test
    void hudDrawsNothingWhileTheGuiIsHiddenOrTheOverlayOff() throws IOException {
        assertEquals("", play("f1", "hud"));
        cfg.showHudOverlay = false;
        // This second f1 shows the GUI again, so the empty output comes from the overlay setting
        // alone.
        assertEquals("", play("f1", "hud"));
    }
}
