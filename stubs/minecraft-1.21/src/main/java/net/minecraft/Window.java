// Stand-in for Minecraft 1.21's game window: its handle, and the keys held in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Window {
    private static final List<Window> WINDOWS = new ArrayList<>();
    public final Set<Integer> held = new HashSet<>();
    private final long handle;

    public Window() {
        WINDOWS.add(this);
        handle = WINDOWS.size();
    }

    public long method_4490() {
        return handle;
    }

    static Window byHandle(long handle) {
        return WINDOWS.get((int) handle - 1);
    }
}
