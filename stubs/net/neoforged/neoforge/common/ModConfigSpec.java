// NeoForge stand-in.
package net.neoforged.neoforge.common;

public final class ModConfigSpec {
    /**
     * Writes nothing.
     */
    public void save() { }

    public static class Builder {
        public Builder push(String section) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String... comment) { return this; }
        public BooleanValue define(String key, boolean defaultValue) { return new BooleanValue(defaultValue); }
        public IntValue defineInRange(String key, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }

        /**
         * Returns the default before any load, where NeoForge throws until the config loads.
         */
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } }

    public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
}
