/*
 * Draws a stack of ON/OFF status lines for auto-sprint and auto-sneak in the top-left corner, read
 * fresh from ModConfig on every call. render stops early when the overlay is off, when mc or its
 * field_1724 is null, or when field_1842 is set. renderEntry draws one line and returns the y for
 * the next, so enabled entries stack with no gaps.
 */
package com.belnonix;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class HudOverlay {
    private static final ModConfig cfg = ModConfig.getInstance();

    public static void render(class_332 ctx, class_310 mc) {
        if (!cfg.showHudOverlay) return;
        if (mc == null || mc.field_1724 == null) return;
        if (mc.field_1690.field_1842) return;

        int x = 6;
        int y = 6;

        if (cfg.showSprintHud) {
            y = renderEntry(ctx, mc, x, y, "Sprint", cfg.autoSprintEnabled);
        }
        if (cfg.showSneakHud) {
            // Last entry, so the next y is not needed
            renderEntry(ctx, mc, x, y, "Sneak", cfg.autoSneakEnabled);
        }
    }

    private static int renderEntry(class_332 ctx, class_310 mc, int x, int y, String label, boolean enabled) {
        String text = label + ": " + (enabled ? "ON" : "OFF");
        if (cfg.hudBrackets) text = "[" + text + "]";
        // Enabled entries are drawn green and disabled ones grey, both fully opaque.
        int color = enabled ? 0xFF55FF55 : 0xFFAAAAAA;

        int width = mc.field_1772.method_1727(text);
        int height = 10;

        if (cfg.hudBackground) {
            int pad = 3;
            // The box extends 3 pixels to each side, 2 above the text and 3 below its 10-pixel
            // height. For example, x = 6, y = 6 and a width of 50 give the corners (3, 4) and (60,
            // 19).
            ctx.method_25294(x - pad, y - 2, x + width + pad + 1, y + height + 3, cfg.hudBackgroundColor);
        }

        ctx.method_51439(mc.field_1772, class_2561.method_43470(text), x, y, color, cfg.hudTextShadow);
        // The next row starts 16 pixels lower, which leaves one pixel between stacked background
        // boxes.
        return y + height + 6;
    }
}
