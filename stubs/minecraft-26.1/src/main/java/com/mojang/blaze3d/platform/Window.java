// Stand-in for Minecraft 26.1's game window: the keys held in it.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    public final Set<Integer> held = new HashSet<>();
}
