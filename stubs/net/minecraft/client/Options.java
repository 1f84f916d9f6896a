// Minecraft stand-in.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping();
}
