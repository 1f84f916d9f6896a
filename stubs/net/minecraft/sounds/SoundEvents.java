// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent PLAYER_ATTACK_SWEEP = new SoundEvent("minecraft:entity.player.attack.sweep");
}
