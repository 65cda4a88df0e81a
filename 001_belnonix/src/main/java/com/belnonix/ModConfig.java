package com.belnonix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Single shared settings object stored as pretty-printed JSON in belnonix.json; each public field
 * is one JSON key.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("belnonix.json");

    public boolean autoSprintEnabled = false;
    public boolean autoSneakEnabled = false;

    public boolean sprintOnlyWhenMoving = true;
    public boolean sneakCancelsAutoSprint = true;

    public boolean showHudOverlay = true;
    public boolean showSprintHud = true;
    public boolean showSneakHud = true;
    public boolean hudBackground = true;
    public int hudBackgroundColor = 0x88000000;
    public boolean hudBrackets = false;
    public boolean hudTextShadow = true;
    public int autoSprintKeybind = -1;
    public int autoSneakKeybind = -1;

    private static ModConfig instance;

    /**
     * Runs on every load and every save, so a stored colour or keybind of 0 never survives; a
     * colour of 0 becomes 0x88000000.
     */
    public void normalize() {
        if (!showSprintHud && !showSneakHud && showHudOverlay) {
            // Overlay on but every line hidden: show both lines again.
            showSprintHud = true;
            showSneakHud = true;
        }

        // Replace invalid persisted values with defaults.
        if (hudBackgroundColor == 0) hudBackgroundColor = 0x88000000;
        if (autoSprintKeybind == 0) autoSprintKeybind = -1; // -1 means unbound
        if (autoSneakKeybind == 0) autoSneakKeybind = -1;
    }

    public static ModConfig getInstance() {
        // The first call reads from disk; later calls return the same object.
        if (instance == null) instance = load();
        return instance;
    }

    public static ModConfig load() {
        File file = CONFIG_PATH.toFile();
        if (file.exists()) {
            try (Reader r = new FileReader(file)) {
                // Gson returns null for an empty file, which falls through to defaults. Keys
                // missing from the file keep their field initialiser values.
                ModConfig loaded = GSON.fromJson(r, ModConfig.class);
                if (loaded != null) {
                    loaded.normalize();
                    // Writes the normalized values back so the file matches what is in memory.
                    loaded.save();
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                // A read or parse failure falls through, and the defaults below overwrite the
                // unreadable file.
                System.err.println("[BelnoNix] Config load error: " + e.getMessage());
            }
        }
        ModConfig def = new ModConfig();
        def.normalize();
        def.save();
        return def;
    }

    public void save() {
        // Write errors are only logged; the in-memory changes stay in effect.
        normalize();
        try (Writer w = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(this, w);
        } catch (IOException e) {
            System.err.println("[BelnoNix] Config save error: " + e.getMessage());
        }
    }
}
