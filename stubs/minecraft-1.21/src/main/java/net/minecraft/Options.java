// Stand-in for Minecraft 1.21's game options: the movement and sneak key bindings, and F1's hidden GUI.
package net.minecraft;

import java.util.List;

public class Options {
    public final class_304 field_1894 = movement("key.forward", 87);
    public final class_304 field_1881 = movement("key.back", 83);
    public final class_304 field_1913 = movement("key.left", 65);
    public final class_304 field_1849 = movement("key.right", 68);
    public final class_304 field_1832 = movement("key.sneak", 340);
    public boolean field_1842;

    public List<class_304> keys() {
        return List.of(field_1894, field_1881, field_1913, field_1849, field_1832);
    }

    private static class_304 movement(String name, int code) {
        return new class_304(name, class_3675.class_307.field_1668, code, "key.categories.movement");
    }
}
