/*
 * Draws a status list in the top-left corner of the HUD, with one line per module whose HUD flag
 * is set. It is registered as the last HUD element and reads the config on every frame. Entries
 * stack downward, each call returning the y position for the next one.
 */
package com.belnonix;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudOverlay {

    private static final ModConfig cfg = ModConfig.getInstance();

    public static void register() {
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("belnonix", "status"),
            (gfx, tick) -> render(gfx, Minecraft.getInstance(), tick)
        );
    }

    public static void render(GuiGraphicsExtractor gfx, Minecraft mc, DeltaTracker tick) {
        // Nothing is drawn when the overlay is off or there is no player.
        if (!cfg.showHudOverlay || mc == null || mc.player == null) return;

        // Respect the hidden-GUI toggle.
        if (mc.options.hideGui) return;

        int x = 6;
        int y = 6;

        if (cfg.showSprintHud) {
            y = renderEntry(gfx, mc, x, y, "Sprint", cfg.autoSprintEnabled);
        }
        if (cfg.showSneakHud) {
            // The returned y is ignored because this is the final entry.
            renderEntry(gfx, mc, x, y, "Sneak", cfg.autoSneakEnabled);
        }
    }

    private static int renderEntry(GuiGraphicsExtractor gfx, Minecraft mc, int x, int y, String label, boolean enabled) {
        String text = label + ": " + (enabled ? "ON" : "OFF");
        if (cfg.hudBrackets) {
            text = "[" + text + "]";
        }

        int col = enabled ? 0xFF55FF55 : 0xFFAAAAAA;

        int textW = mc.font.width(text);
        // Each entry advances y by textH + 6 = 16 px: the first is drawn at y 6, the second at 22.
        int textH = 10;

        if (cfg.hudBackground) {
            // The background box pads the text by 3 px on the left, 4 on the right, 2 above and 3
            // below.
            gfx.fill(x - 3, y - 2, x + textW + 4, y + textH + 3, cfg.hudBackgroundColor);
        }

        if (cfg.hudTextShadow) {
            gfx.text(mc.font, text, x + 1, y + 1, 0xFF000000);
        }
        gfx.text(mc.font, text, x, y, col);

        return y + textH + 6;
    }
}
