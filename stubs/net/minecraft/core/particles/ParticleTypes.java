// Minecraft stand-in.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType("minecraft:sweep_attack");
}
