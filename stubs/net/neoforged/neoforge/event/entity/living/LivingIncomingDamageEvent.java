// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.*;

public class LivingIncomingDamageEvent extends Event implements ICancellableEvent {
    /**
     * Carries no amount, only the source.
     */
    private final DamageSource source;

    public LivingIncomingDamageEvent(DamageSource source) { this.source = source; }

    public DamageSource getSource() { return source; }
}
