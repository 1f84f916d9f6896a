// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private boolean moving;

    /**
     * Only sets a flag; no path is built.
     */
    public void moveTo(Entity entity, double speed) { moving = true; }
    public boolean isDone() { return !moving; }
    public void stop() { moving = false; }
}
