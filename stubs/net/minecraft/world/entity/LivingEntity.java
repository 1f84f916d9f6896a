// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    private ItemStack useItem = ItemStack.EMPTY;
    private float health = 20.0f;

    protected LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }
    public boolean isAlive() { return health > 0.0f; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public void startUsingItem(InteractionHand hand) { useItem = hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemStack getUseItem() { return useItem; }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
    public void swing(InteractionHand hand, boolean updateSelf) { }
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) { }

    public boolean hurt(DamageSource source, float amount) {
        // Each uncancelled hit removes the full amount, with no invulnerability ticks, armour or
        // death.
        if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(source)).isCanceled()) return false;
        health -= amount;
        return true;
    }

    public void knockback(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        // No knockback resistance or upward lift, unlike Minecraft.
        deltaMovement = new Vec3(deltaMovement.x / 2.0 - push.x, deltaMovement.y, deltaMovement.z / 2.0 - push.z);
    }
}
