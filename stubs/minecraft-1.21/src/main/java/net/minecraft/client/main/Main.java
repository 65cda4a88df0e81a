// Stand-in for Minecraft 1.21's main: loads the mods, then plays the game from typed commands (shared/design.md).
package net.minecraft.client.main;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.TickCounter;
import net.minecraft.class_310;
import net.minecraft.class_332;

import java.io.IOException;
import java.util.stream.Stream;

public class Main extends StandInGame {
    private final class_310 mc = new class_310();

    /**
     * The arguments are ignored, unlike Minecraft's main, which parses launch options to start the
     * client.
     */
    public static void main(String[] args) throws IOException {
        new Main().start();
    }

    @Override
    protected void key(int code, boolean down) {
        if (down) mc.method_22683().held.add(code);
        else mc.method_22683().held.remove(code);
        if (down && mc.field_1755 != null) {
            mc.field_1755.method_25404(code, 0, 0);
            return;
        }
        Stream.concat(mc.field_1690.keys().stream(), KeyBindingHelper.KEYS.stream())
            .filter(k -> k.code == code)
            .forEach(k -> {
                if (down) k.press();
                else k.method_23481(false);
            });
    }

    @Override
    protected void tick() {
        mc.field_1724.method_5728(false);
        for (ClientTickEvents.EndTick handler : ClientTickEvents.END_CLIENT_TICK.listeners()) handler.onEndTick(mc);
    }

    @Override
    protected void hud() {
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners()) callback.onHudRender(new class_332(), new TickCounter());
    }

    @Override
    protected void screen() {
        if (mc.field_1755 == null) System.out.println("screen: none");
        else mc.field_1755.method_25394(new class_332(), 0, 0, 0);
    }

    @Override
    protected void click(int x, int y, int button) {
        if (mc.field_1755 != null) mc.field_1755.method_25402(x, y, button);
    }

    @Override
    protected void food(int level) {
        mc.field_1724.hunger.food = level;
    }

    @Override
    protected void use(boolean on) {
        mc.field_1724.usingItem = on;
    }

    @Override
    protected void f1() {
        mc.field_1690.field_1842 = !mc.field_1690.field_1842;
    }

    @Override
    protected void status() {
        System.out.printf("status: sprinting=%s sneak=%s screen=%s%n", mc.field_1724.sprinting,
            mc.field_1690.field_1832.method_1434() ? "down" : "up",
            mc.field_1755 == null ? "none" : mc.field_1755.field_22785.getString());
    }
}
