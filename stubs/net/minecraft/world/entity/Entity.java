// Minecraft stand-in: entities face +z and have a 0.6 x 1.8 box.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    protected Vec3 deltaMovement = Vec3.ZERO;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    /**
     * Names come from the Java class, not the entity type.
     */
    public Component getName() { return Component.literal(getClass().getSimpleName()); }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * A new factory per call; Minecraft returns the level's.
     */
    public DamageSources damageSources() { return new DamageSources(); }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double getX() { return position.x; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(position.y), (int) Math.floor(getZ())); }
    public float getBbHeight() { return 1.8f; }
    public AABB getBoundingBox() { return new AABB(getX() - 0.3, position.y, getZ() - 0.3, getX() + 0.3, position.y + getBbHeight(), getZ() + 0.3); }
    public Vec3 getLookAngle() { return new Vec3(0.0, 0.0, 1.0); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(position.subtract(other.position).lengthSqr()); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
}
