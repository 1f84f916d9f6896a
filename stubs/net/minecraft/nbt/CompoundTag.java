// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Only long values exist here.
     */
    private final Map<String, Long> longs = new HashMap<>();

    public long getLong(String key) { return longs.getOrDefault(key, 0L); }
    public void putLong(String key, long value) { longs.put(key, value); }
}
