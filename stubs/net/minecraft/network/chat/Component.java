// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component literal(String text) { return new Component(text); }
    /**
     * Text is the key; arguments are dropped.
     */
    public static Component translatable(String key, Object... args) { return new Component(key); }
    public static Component empty() { return literal(""); }
    public String getString() { return text; }
}
