/*
 * Watches the attack key on every client tick and reacts only to the tick it goes down. If the
 * local player is using a shield at that moment and the shield item is not on the local cooldown,
 * it sends a ShieldBashPacket to the server. attackKeyWasDown carries the key state from one tick
 * to the next for this edge detection.
 */
package net.valreren.shieldbash.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.valreren.shieldbash.ShieldBashMod;
import net.valreren.shieldbash.network.ShieldBashPacket;

@EventBusSubscriber(modid = ShieldBashMod.MOD_ID, value = Dist.CLIENT)
public final class ShieldBashClientEvents {
    /**
     * Key state from the previous tick. It is reset to false while there is no player so that no
     * state carries over between worlds.
     */
    private static boolean attackKeyWasDown = false;

    private ShieldBashClientEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) {
            attackKeyWasDown = false;
            return;
        }

        boolean attackDown = mc.options.keyAttack.isDown();
        // If the key is up on tick 1 and down on tick 2, only tick 2 counts as a press. Holding
        // the key on tick 3 does not fire again.
        boolean justPressed = attackDown && !attackKeyWasDown;
        // Updated before the early returns below so the edge stays correct even on ticks where
        // nothing is sent.
        attackKeyWasDown = attackDown;

        if (!justPressed) {
            return;
        }

        // Solo activamos bash con clic izquierdo mientras se usa un escudo.
        if (!player.isUsingItem()) {
            return;
        }

        ItemStack shieldStack = findShieldStack(player);
        if (shieldStack.isEmpty()) {
            return;
        }

        ShieldBashMod.LOGGER.info("[ShieldBash] Clic detectado mientras se bloquea, enviando paquete");
        // Skips sending while the local cooldown runs. The server checks its own cooldown anyway.
        if (player.getCooldowns().isOnCooldown(shieldStack.getItem())) {
            ShieldBashMod.LOGGER.info("[ShieldBash] En cooldown, no se envía");
            return;
        }

        PacketDistributor.sendToServer(new ShieldBashPacket());
    }

    private static ItemStack findShieldStack(LocalPlayer player) {
        // Only the item currently in use counts, so holding a shield while using another item is
        // not enough.
        ItemStack useStack = player.getUseItem();
        if (useStack.getItem() instanceof ShieldItem) {
            return useStack;
        }
        return ItemStack.EMPTY;
    }
}
