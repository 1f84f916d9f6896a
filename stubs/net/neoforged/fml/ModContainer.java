// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(String modId) { ModList.get().containers.put(modId, this); }

    /**
     * Only prints; no config file is loaded or saved.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { System.out.println("[FML] " + type + " config registered"); }
    public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
}
