/*
 * Runs a shield bash on the server for one player: it picks the hand holding a shield, gives up if
 * that shield item is on cooldown, then costs the shield one durability, starts the cooldown and
 * ends any blocking. It then hits living entities within RANGE that lie in a horizontal arc in
 * front of the player's look direction. Each hit deals damage and knockback away from the player,
 * and applies a stun through ShieldBashStunEvents when the server config enables it. It finishes
 * with a sweep sound and a sweep particle in front of the player.
 */
package net.valreren.shieldbash;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.valreren.shieldbash.config.ShieldBashConfig;

public final class ShieldBashHandler {
    private static final int COOLDOWN_TICKS = 40; // 2s
    private static final float DAMAGE = 2.0f; // 1 corazón
    private static final double RANGE = 3.5;
    /**
     * Cosine of the half-angle of the hit arc. acos(0.34) is about 70 degrees, so the arc spans
     * about 140 degrees around the flattened look direction.
     */
    private static final double ARC_DOT_THRESHOLD = 0.34;
    /**
     * Strength passed to LivingEntity.knockback for each target hit.
     */
    private static final float KNOCKBACK_STRENGTH = 0.5f;

    private ShieldBashHandler() {
    }

    public static void performShieldBash(ServerPlayer player) {
        ShieldBashMod.LOGGER.info("[ShieldBash] Server recibió petición de {}", player.getName().getString());

        // Determinar qué mano tiene el escudo
        InteractionHand hand;
        ItemStack stack;
        // The main hand is checked first, so a player with shields in both hands bashes with the
        // main-hand one.
        if (player.getMainHandItem().getItem() instanceof ShieldItem) {
            hand = InteractionHand.MAIN_HAND;
            stack = player.getMainHandItem();
        } else if (player.getOffhandItem().getItem() instanceof ShieldItem) {
            hand = InteractionHand.OFF_HAND;
            stack = player.getOffhandItem();
        } else {
            ShieldBashMod.LOGGER.info("[ShieldBash] Server: no tiene escudo en ninguna mano, aborta");
            return;
        }

        // Cooldown
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            ShieldBashMod.LOGGER.info("[ShieldBash] Server: en cooldown, aborta");
            return;
        }
        ShieldBashMod.LOGGER.info("[ShieldBash] Server: ejecutando bash");
        ServerLevel level = player.serverLevel();
        EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;

        // Durability is taken before the cooldown starts. The break callback is given the matching
        // slot so broken-item effects play for the right hand.
        stack.hurtAndBreak(1, level, player, item -> player.onEquippedItemBroken(item, slot));
        // The cooldown is keyed on the Item, not the stack, so every stack of the same shield item
        // shares it. The client checks this same cooldown before sending a request.
        player.getCooldowns().addCooldown(stack.getItem(), COOLDOWN_TICKS);
        // Stops the raised shield so the player is not still blocking right after the bash.
        if (player.isUsingItem()) {
            player.stopUsingItem();
        }

        // Animación vanilla de swing
        player.swing(hand, true);

        Vec3 look = player.getLookAngle();
        // Dropping the vertical part keeps the arc test independent of pitch. Looking straight up
        // or down leaves x and z near zero, normalize then returns the zero vector, every dot
        // product is 0, and no target passes the arc check.
        Vec3 flatLook = new Vec3(look.x, 0.0, look.z).normalize();
        // The inflated box is only a coarse search. The predicate below enforces the real RANGE
        // distance and excludes the player itself.
        AABB searchArea = player.getBoundingBox().inflate(RANGE);
        List<LivingEntity> targets = level.getEntitiesOfClass(
                LivingEntity.class,
                searchArea,
                entity -> entity != player && entity.isAlive() && entity.distanceTo(player) <= RANGE);

        int hitCount = 0;
        for (LivingEntity target : targets) {
            Vec3 toTarget = target.position().subtract(player.position());
            Vec3 flatDelta = new Vec3(toTarget.x, 0.0, toTarget.z);
            // Targets almost exactly above or below the player have no usable horizontal
            // direction, so they are skipped rather than normalized.
            if (flatDelta.lengthSqr() < 1.0E-4) {
                continue;
            }

            Vec3 flatToTarget = flatDelta.normalize();
            // A target straight ahead gives 1.0 and passes. A target exactly to the side gives
            // 0.0, which is below 0.34, so it is skipped.
            if (flatToTarget.dot(flatLook) < ARC_DOT_THRESHOLD) {
                continue;
            }

            target.hurt(player.damageSources().playerAttack(player), DAMAGE);
            // This is the vector from target to player. knockback pushes opposite to the given
            // direction, so the target moves away from the player.
            double dx = player.getX() - target.getX();
            double dz = player.getZ() - target.getZ();
            target.knockback(KNOCKBACK_STRENGTH, dx, dz);

            if (ShieldBashConfig.STUN_ENABLED.get()) {
                // Converts seconds to ticks at 20 ticks per second, so 3 seconds becomes 60 ticks.
                int stunDurationTicks = ShieldBashConfig.STUN_DURATION_SECONDS.get() * 20;
                ShieldBashStunEvents.applyStun(target, level.getGameTime(), stunDurationTicks);
            }

            hitCount++;
        }
        ShieldBashMod.LOGGER.info("[ShieldBash] Server: {} entidades golpeadas", hitCount);

        // A null player argument sends the sound to every nearby listener, the basher included.
        level.playSound(
                null,
                player.blockPosition(),
                SoundEvents.PLAYER_ATTACK_SWEEP,
                SoundSource.PLAYERS,
                1.0f,
                1.0f);

        // The particle is placed at half the player's height, 1.2 blocks out along the full look
        // vector.
        Vec3 particleOrigin = player.position().add(0.0, player.getBbHeight() * 0.5, 0.0).add(look.scale(1.2));
        level.sendParticles(
                ParticleTypes.SWEEP_ATTACK,
                particleOrigin.x,
                particleOrigin.y,
                particleOrigin.z,
                0,
                look.x,
                0.0,
                look.z,
                0.0);
    }
}
