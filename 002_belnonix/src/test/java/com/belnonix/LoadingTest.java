/*
 * Checks what loading the mod registers: four key mappings with names, default codes and the MISC
 * category in order, one end-of-tick listener, and one HUD element with the id belnonix:status.
 * Every key name must also appear in the bundled English language file.
 */
package com.belnonix;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadingTest extends GameCase {
    @Test
    void loadingRegistersFourNamedMiscKeysTheTickHandlerAndTheHudElement() {
        assertEquals(List.of("key.belnonix.toggle_sprint 82 MISC", "key.belnonix.toggle_sneak 71 MISC",
                "key.belnonix.toggle_hud 72 MISC", "key.belnonix.open_click_gui 344 MISC"),
            KeyMappingHelper.KEYS.stream().map(key -> key.name + " " + key.code + " " + key.category).toList());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        // Comparing the whole key set also rules out any other registered element.
        assertEquals(Set.of(Identifier.fromNamespaceAndPath("belnonix", "status")), HudElementRegistry.ELEMENTS.keySet());

        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
            getClass().getResourceAsStream("/assets/belnonix/lang/en_us.json"))).getAsJsonObject();
        KeyMappingHelper.KEYS.forEach(key -> assertTrue(lang.has(key.name), key.name));
    }
}
