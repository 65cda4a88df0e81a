package com.belnonix;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

// The stand-in game of either part (both name their main net.minecraft.client.main.Main) with BelnoNix loaded as
// that main loads it; each test starts a new game with the mod's keys released and the default config.
abstract class GameCase {
    static {
        // The mods load once per run here, so keys and listeners are registered once across all
        // test classes.
        StandInGame.loadMods();
    }

    final ModConfig cfg = ModConfig.getInstance();
    private final Main game = new Main();

    @BeforeEach
    void releaseKeysAndResetConfig() throws Exception {
        // Releases the mod's keys and left shift so that none stays held from an earlier test.
        play("up 82", "up 71", "up 72", "up 344", "tick", "up 340");
        ModConfig defaults = new ModConfig();
        // Copies every public field from a new ModConfig, so added settings are reset too.
        for (Field field : ModConfig.class.getFields()) field.set(cfg, field.get(defaults));
    }

    String play(String... commands) throws IOException {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            game.play(new BufferedReader(new StringReader(String.join("\n", commands))));
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static List<String> lines(String out, String prefix) {
        return out.lines().filter(line -> line.startsWith(prefix)).toList();
    }
}
