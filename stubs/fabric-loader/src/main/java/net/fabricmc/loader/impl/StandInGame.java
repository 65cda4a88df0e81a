// The stand-in games' shared part (not Fabric's): loading the mods, and the typed-command loop of shared/design.md.
package net.fabricmc.loader.impl;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public abstract class StandInGame {
    protected abstract void key(int code, boolean down);

    protected abstract void tick();

    protected abstract void hud();

    protected abstract void screen();

    protected abstract void click(int x, int y, int button);

    protected abstract void food(int level);

    protected abstract void use(boolean on);

    protected abstract void f1();

    protected abstract void status();

    public static void loadMods() {
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
    }

    public void start() throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        loadMods();
        play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public void play(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!run(line.trim().split("\\s+"))) System.out.println("unknown command: " + line.trim());
            } catch (NumberFormatException e) {
                System.out.println("bad number: " + line.trim());
            }
        }
    }

    private boolean run(String[] w) {
        switch (w[0]) {
            case "" -> { }
            case "down", "up" -> key(number(w, 1), w[0].equals("down"));
            case "tick" -> {
                for (int n = w.length > 1 ? number(w, 1) : 1; n > 0; n--) tick();
            }
            case "hud" -> hud();
            case "screen" -> screen();
            case "click" -> click(number(w, 1), number(w, 2), w.length > 3 ? number(w, 3) : 0);
            case "food" -> food(number(w, 1));
            case "use" -> {
                if (w.length < 2 || !w[1].matches("on|off")) return false;
                use(w[1].equals("on"));
            }
            case "f1" -> f1();
            case "status" -> status();
            default -> {
                return false;
            }
        }
        return true;
    }

    private static int number(String[] words, int index) {
        return Integer.parseInt(index < words.length ? words[index] : "");
    }
}
