// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity, newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) { this.entity = entity; this.newTarget = newTarget; }

    public LivingEntity getEntity() { return entity; }
    /**
     * No setter here, so handlers can only cancel.
     */
    public LivingEntity getNewAboutToBeSetTarget() { return newTarget; }
}
