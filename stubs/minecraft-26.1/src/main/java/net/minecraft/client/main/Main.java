// Stand-in for Minecraft 26.1's main: loads the mods, then plays the game from typed commands (shared/design.md).
package net.minecraft.client.main;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

import java.io.IOException;
import java.util.stream.Stream;

public class Main extends StandInGame {
    private final Minecraft mc = new Minecraft();

    public static void main(String[] args) throws IOException {
        new Main().start();
    }

    @Override
    protected void key(int code, boolean down) {
        if (down) mc.getWindow().held.add(code);
        else mc.getWindow().held.remove(code);
        if (down && mc.screen != null) {
            mc.screen.keyPressed(new KeyEvent(code, 0, 0));
            return;
        }
        Stream.concat(mc.options.keys().stream(), KeyMappingHelper.KEYS.stream())
            .filter(k -> k.code == code)
            .forEach(k -> {
                if (down) k.press();
                else k.setDown(false);
            });
    }

    @Override
    protected void tick() {
        // Sprinting is cleared at the start of every tick, so an end-tick handler must set it
        // again each tick to keep it, whereas the game keeps it until something stops it.
        mc.player.setSprinting(false);
        for (ClientTickEvents.EndTick handler : ClientTickEvents.END_CLIENT_TICK.listeners()) handler.onEndTick(mc);
    }

    @Override
    protected void hud() {
        for (HudElement element : HudElementRegistry.ELEMENTS.values()) element.render(new GuiGraphicsExtractor(), new DeltaTracker());
    }

    @Override
    protected void screen() {
        if (mc.screen == null) System.out.println("screen: none");
        else mc.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }

    @Override
    protected void click(int x, int y, int button) {
        if (mc.screen != null) mc.screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
    }

    @Override
    protected void food(int level) {
        mc.player.foodData.foodLevel = level;
    }

    @Override
    protected void use(boolean on) {
        mc.player.usingItem = on;
    }

    @Override
    protected void f1() {
        mc.options.hideGui = !mc.options.hideGui;
    }

    @Override
    protected void status() {
        System.out.printf("status: sprinting=%s sneak=%s screen=%s%n", mc.player.sprinting,
            mc.options.keyShift.isDown() ? "down" : "up",
            mc.screen == null ? "none" : mc.screen.getTitle().getString());
    }
}
