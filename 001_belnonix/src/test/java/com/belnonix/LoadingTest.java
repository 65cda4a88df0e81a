/*
 * Checks what loading the mod registers: four key bindings with their names and default codes in
 * order, one end-of-tick listener and one HUD callback. It also checks that the bundled English
 * language file names every key and every key category.
 */
package com.belnonix;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadingTest extends GameCase {
    @Test
    void loadingRegistersFourNamedKeysTheTickHandlerAndTheHud() {
        assertEquals(List.of("key.belnonix.toggle_sprint 82", "key.belnonix.toggle_sneak 71",
                "key.belnonix.toggle_hud 72", "key.belnonix.open_click_gui 344"),
            KeyBindingHelper.KEYS.stream().map(key -> key.name + " " + key.code).toList());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertEquals(1, HudRenderCallback.EVENT.listeners().size());

        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
            getClass().getResourceAsStream("/assets/belnonix/lang/en_us.json"))).getAsJsonObject();
        // The key's name is passed as the failure message, so a failing check names the key whose
        // entry is absent.
        KeyBindingHelper.KEYS.forEach(key -> assertTrue(lang.has(key.name) && lang.has(key.category), key.name));
    }
}
