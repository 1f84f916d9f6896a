// NeoForge stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /**
     * Invokes the handler in-process; NeoForge sends a packet.
     */
    public static void sendToServer(CustomPacketPayload payload) {
        ((IPayloadHandler<CustomPacketPayload>) PayloadRegistrar.SERVER_HANDLERS.get(payload.type())).handle(payload, new IPayloadContext(Minecraft.getInstance().player));
    }
}
