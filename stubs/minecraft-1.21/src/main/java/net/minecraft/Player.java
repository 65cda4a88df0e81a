// Stand-in for Minecraft 1.21's client player: food, item use, sprinting, action-bar messages.
package net.minecraft;

public class Player {
    public final Hunger hunger = new Hunger();
    public boolean usingItem;
    public boolean sprinting;

    public boolean method_6115() {
        return usingItem;
    }

    public Hunger method_7344() {
        return hunger;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        // Non-overlay messages are dropped here, where the game shows them in chat.
        if (overlay) System.out.println("action bar: " + text.getString());
    }

    public static class Hunger {
        public int food = 20;

        public int method_7586() {
            return food;
        }
    }
}
