/*
 * Drives auto sprint through typed game commands and reads the sprinting flag from each status
 * line. The game keeps its held keys between play calls within a test, so W pressed in one call is
 * still held in the next.
 */
package com.belnonix;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AutoSprintTest extends GameCase {
    private List<Boolean> sprinting(String... commands) throws IOException {
        return lines(play(commands), "status").stream().map(line -> line.contains("sprinting=true")).toList();
    }

    @Test
    void autoSprintSprintsOnlyWhenMovingNotSneakingNotUsingAndFed() throws IOException {
        assertEquals(List.of(false), sprinting("down 87", "tick", "status"));
        cfg.autoSprintEnabled = true;
        // Trace: with W held it sprints, and releasing W stops it. Holding sneak (340) stops it,
        // as do using an item and food 6, while food 7 sprints again with D still held.
        assertEquals(List.of(true, false, false, false, false, true), sprinting(
            "tick", "status",
            "up 87", "tick", "status",
            "down 68", "down 340", "tick", "status",
            "up 340", "use on", "tick", "status",
            "use off", "food 6", "tick", "status",
            "food 7", "tick", "status"));
    }

    @Test
    void itsSettingsLetItSprintStandingStillOrSneaking() throws IOException {
        cfg.autoSprintEnabled = true;
        cfg.sprintOnlyWhenMoving = false;
        cfg.sneakCancelsAutoSprint = false;
        assertEquals(List.of(true, true), sprinting("tick", "status", "down 340", "tick", "status"));
    }

    @Test
    void autoSneakHoldsTheSneakKey() throws IOException {
        // Pressing and releasing G turns auto sneak on, which then holds the sneak binding down
        // after the next tick.
        String out = play("tick", "status", "down 71", "up 71", "tick", "status");
        assertEquals(List.of("status: sprinting=false sneak=up screen=none", "status: sprinting=false sneak=down screen=none"),
            lines(out, "status"));
    }
}
