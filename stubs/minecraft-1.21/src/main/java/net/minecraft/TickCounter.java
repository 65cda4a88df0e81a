// Stand-in for Minecraft 1.21's render tick counter, handed to HUD callbacks.
package net.minecraft;

/**
 * This carries no tick delta, unlike Minecraft's counter.
 */
public class TickCounter {
}
