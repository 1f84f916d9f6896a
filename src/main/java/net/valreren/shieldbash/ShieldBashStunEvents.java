/*
 * Stores a stun as an absolute game-time deadline under one key in an entity's persistent data.
 * applyStun writes that deadline and isStunned reads it. While the stun lasts and the config
 * enables stuns, the listeners block new target selection, clear a stunned mob's target and path
 * every tick, and cancel damage whose causing entity is stunned. The stun ends on its own once
 * game time reaches the stored tick, because nothing removes the key. Each listener checks
 * STUN_ENABLED, so turning it off stops all effects at once even though the deadlines stay stored.
 */
package net.valreren.shieldbash;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.valreren.shieldbash.config.ShieldBashConfig;

@EventBusSubscriber(modid = ShieldBashMod.MOD_ID)
public final class ShieldBashStunEvents {
    private static final String STUN_UNTIL_KEY = "shieldbash_stun_until";

    private ShieldBashStunEvents() {
    }

    public static void applyStun(LivingEntity target, long currentGameTime, int durationTicks) {
        CompoundTag data = target.getPersistentData();
        long stunUntil = currentGameTime + durationTicks;
        // A missing key reads as 0. The deadline only ever grows: if 1100 is stored and a new bash
        // would give 1060, 1100 is kept.
        long existingUntil = data.getLong(STUN_UNTIL_KEY);
        if (stunUntil > existingUntil) {
            data.putLong(STUN_UNTIL_KEY, stunUntil);
        }

        // Clears the mob's target right away instead of waiting for the next tick handler.
        if (target instanceof Mob mob) {
            mob.setTarget(null);
        }
    }

    private static boolean isStunned(LivingEntity entity) {
        // Always false on the client, so stun effects only happen on the server.
        if (entity.level().isClientSide()) {
            return false;
        }
        long stunUntil = entity.getPersistentData().getLong(STUN_UNTIL_KEY);
        if (stunUntil <= 0L) {
            return false;
        }
        // The deadline is exclusive. A stun applied at tick 1000 for 60 ticks lasts through tick
        // 1059.
        return entity.level().getGameTime() < stunUntil;
    }

    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        if (!ShieldBashConfig.STUN_ENABLED.get()) {
            return;
        }
        // Only a change to a non-null target is cancelled, so a stunned mob can still drop its
        // target.
        if (event.getNewAboutToBeSetTarget() != null && isStunned(event.getEntity())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (!ShieldBashConfig.STUN_ENABLED.get()) {
            return;
        }
        if (!(event.getEntity() instanceof Mob mob)) {
            return;
        }
        if (!isStunned(mob)) {
            return;
        }

        // Repeated every tick because AI goals may pick a target or path again while the mob is
        // stunned.
        if (mob.getTarget() != null) {
            mob.setTarget(null);
        }
        if (!mob.getNavigation().isDone()) {
            mob.getNavigation().stop();
        }
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (!ShieldBashConfig.STUN_ENABLED.get()) {
            return;
        }
        // getEntity is the causing entity, so damage from something a stunned attacker owns, such
        // as its projectile, is cancelled as well.
        if (!(event.getSource().getEntity() instanceof LivingEntity attacker)) {
            return;
        }
        if (isStunned(attacker)) {
            event.setCanceled(true);
        }
    }
}
