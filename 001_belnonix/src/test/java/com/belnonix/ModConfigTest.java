/*
 * Exercises ModConfig's file handling in the loader's config directory and its normalize() rule
 * for the two HUD lines. The cases are writing defaults when no file exists, reading saved values
 * while repairing a zero colour and a zero keybind, and falling back to defaults on unparsable
 * JSON. All tests share one file, so each writes or deletes it before loading.
 */
package com.belnonix;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModConfigTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("belnonix.json");

    @Test
    void withNoFileTheDefaultsAreWritten() throws IOException {
        Files.deleteIfExists(file);
        ModConfig.load();
        // Comparing parsed JSON trees rather than strings makes the check ignore the file's
        // formatting.
        assertEquals(new Gson().toJsonTree(new ModConfig()), JsonParser.parseString(Files.readString(file)));
    }

    @Test
    void aSavedFileIsReadWithZeroColourAndKeysSetBackToDefaults() throws IOException {
        Files.writeString(file, "{\"autoSneakEnabled\": true, \"hudBackgroundColor\": 0, \"autoSprintKeybind\": 0,"
            + " \"autoSneakKeybind\": 82, \"showSprintHud\": false}");
        ModConfig cfg = ModConfig.load();
        assertTrue(cfg.autoSneakEnabled);
        assertEquals(0x88000000, cfg.hudBackgroundColor);
        // A keybind of 0 comes back as -1, while a real code such as 82 is kept as saved.
        assertEquals(-1, cfg.autoSprintKeybind);
        assertEquals(82, cfg.autoSneakKeybind);
        assertFalse(cfg.showSprintHud);
        assertEquals(0x88000000, ModConfig.load().hudBackgroundColor);
    }

    @Test
    void aBrokenFileGivesTheDefaults() throws IOException {
        Files.writeString(file, "{\"autoSneakEnabled\": tru");
        // The truncated JSON cannot be parsed, so the default false is read back.
        assertFalse(ModConfig.load().autoSneakEnabled);
    }

    @Test
    void normalizeShowsBothHudLinesWhenTheOverlayIsOnButBothAreHidden() {
        ModConfig cfg = new ModConfig();
        cfg.showSprintHud = false;
        cfg.showSneakHud = false;
        cfg.normalize();
        assertTrue(cfg.showSprintHud && cfg.showSneakHud);

        cfg.showSprintHud = false;
        cfg.showSneakHud = false;
        cfg.showHudOverlay = false;
        cfg.normalize();
        assertFalse(cfg.showSprintHud || cfg.showSneakHud);
    }
}
