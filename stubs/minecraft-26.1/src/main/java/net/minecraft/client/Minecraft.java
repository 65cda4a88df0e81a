// Stand-in for Minecraft 26.1's game client: a player in a world, a 640 x 360 GUI.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public Screen screen;
    public final LocalPlayer player = new LocalPlayer();
    public final Object level = new Object();
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window = new Window();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getTitle().getString()));
        // The size is fixed at 640 by 360, where the game uses the window's scaled size.
        if (screen != null) screen.open(this, 640, 360);
    }
}
