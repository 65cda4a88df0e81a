// Stand-in for Fabric API's key mapping registry for Minecraft 26.1: the game handles registered mappings.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

import java.util.ArrayList;
import java.util.List;

public final class KeyMappingHelper {
    public static final List<KeyMapping> KEYS = new ArrayList<>();

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        KEYS.add(mapping);
        return mapping;
    }
}
