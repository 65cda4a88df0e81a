// Stand-in for Minecraft 1.21's input utilities (intermediary class_3675): key types, held keys, key names.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }

    public static boolean method_15987(long handle, int code) {
        return Window.byHandle(handle).held.contains(code);
    }

    public static Key method_15985(int code, int scanCode) {
        return new Key(code);
    }

    public record Key(int code) {
        public class_2561 method_27445() {
            boolean named = Character.isLetterOrDigit(code) && code < 128;
            return class_2561.method_43470(named ? String.valueOf((char) code) : "Key " + code);
        }
    }
}
