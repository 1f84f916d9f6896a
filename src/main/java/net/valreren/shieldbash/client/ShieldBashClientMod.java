/*
 * On client setup, registers a config screen factory for this mod. Because the config is
 * server-type, the factory offers the editable screen only when the client runs an integrated
 * single-player server. Otherwise it shows a screen saying the config is unavailable.
 */
package net.valreren.shieldbash.client;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.valreren.shieldbash.ShieldBashMod;

@EventBusSubscriber(modid = ShieldBashMod.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class ShieldBashClientMod {
    private ShieldBashClientMod() {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ModList.get().getModContainerById(ShieldBashMod.MOD_ID).ifPresent(container ->
                container.registerExtensionPoint(IConfigScreenFactory.class, (modContainer, parentScreen) ->
                        isEditableHere()
                                ? new ShieldBashConfigScreen(parentScreen)
                                : new ShieldBashConfigUnavailableScreen(parentScreen))
        );
    }

    /**
     * This is evaluated each time the factory builds a screen, so the result follows the world
     * that is open at that moment.
     */
    private static boolean isEditableHere() {
        return Minecraft.getInstance().hasSingleplayerServer();
    }
}
