/*
 * Mod entry point. It registers a server-type config and a client-to-server ShieldBashPacket
 * payload, and each received payload triggers a shield bash for the player who sent it. The
 * handler hands the bash to enqueueWork so the world changes run on the server's main thread
 * instead of the network thread.
 */
package net.valreren.shieldbash;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.valreren.shieldbash.config.ShieldBashConfig;
import net.valreren.shieldbash.network.ShieldBashPacket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ShieldBashMod.MOD_ID)
public class ShieldBashMod {
    public static final String MOD_ID = "shieldbash";
    /**
     * Shared logger that the handler and client classes also write to.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public ShieldBashMod(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::registerPayloads);
        modContainer.registerConfig(ModConfig.Type.SERVER, ShieldBashConfig.SPEC);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Client and server must register the same version string for this payload set to be
        // accepted.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                ShieldBashPacket.TYPE,
                ShieldBashPacket.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> {
                    // Only a ServerPlayer can be bashed for; any other context player is ignored.
                    if (context.player() instanceof ServerPlayer serverPlayer) {
                        ShieldBashHandler.performShieldBash(serverPlayer);
                    }
                }));
    }
}
