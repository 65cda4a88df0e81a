// Stand-in for Minecraft 26.1's delta tracker, handed to HUD elements.
package net.minecraft.client;

public class DeltaTracker {
}
