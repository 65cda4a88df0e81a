package com.belnonix;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

// ModConfig is 001's, compiled into this part: its rules are tested in 001; here, that 002's build writes and reads it.
class ModConfigTest {
    @Test
    void theConfigIsWrittenWithDefaultsThenReadAndNormalized() throws IOException {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("belnonix.json");
        // With no file, load writes the defaults exactly.
        Files.deleteIfExists(file);
        ModConfig.load();
        assertEquals(new Gson().toJsonTree(new ModConfig()), JsonParser.parseString(Files.readString(file)));

        // Colour 0 comes back as the default 0x88000000, while a set key code (71) is kept.
        Files.writeString(file, "{\"hudBackgroundColor\": 0, \"autoSneakKeybind\": 71}");
        ModConfig cfg = ModConfig.load();
        assertEquals(0x88000000, cfg.hudBackgroundColor);
        assertEquals(71, cfg.autoSneakKeybind);
    }
}
