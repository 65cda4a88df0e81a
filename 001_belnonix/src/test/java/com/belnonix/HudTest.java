/*
 * Checks the default HUD with auto sprint on: two shadowed lines, green #FF55FF55 for on and grey
 * for off, each over its own box, with the second box 16 px below the first.
 */
package com.belnonix;

import org.junit.jupiter.api.Test;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

class HudTest extends GameCase {
    @Test
    void hudDrawsBothLinesOnTheirBackground() throws IOException {
        cfg.autoSprintEnabled = true;
        assertEquals("""
            fill 3 4 70 19 #88000000
            text 6 6 #FF55FF55 shadow Sprint: ON
            fill 3 20 70 35 #88000000
            text 6 22 #FFAAAAAA shadow Sneak: OFF
            """, play("hud"));
    }
}
