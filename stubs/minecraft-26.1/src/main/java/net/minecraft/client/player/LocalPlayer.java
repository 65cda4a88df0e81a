// Stand-in for Minecraft 26.1's local player: food, item use, sprinting, action-bar messages.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final FoodData foodData = new FoodData();
    public boolean usingItem;
    public boolean sprinting;

    public boolean isUsingItem() {
        return usingItem;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * Only prints the text, where Minecraft shows it above the hotbar.
     */
    public void sendOverlayMessage(Component text) {
        System.out.println("action bar: " + text.getString());
    }

    public static class FoodData {
        public int foodLevel = 20;

        public int getFoodLevel() {
            return foodLevel;
        }
    }
}
