// Minecraft stand-in.
package net.minecraft.world.level;

public abstract class Level {
    protected long gameTime;

    public abstract boolean isClientSide();
    public long getGameTime() { return gameTime; }
}
