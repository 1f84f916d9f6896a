/*
 * Defines a network message with no contents that says the player triggered the Shield Bash; the
 * message type alone carries the meaning.
 */
package net.valreren.shieldbash.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.valreren.shieldbash.ShieldBashMod;

/**
 * Paquete de red que indica: "El jugador activó el Shield Bash".
 */
public record ShieldBashPacket() implements CustomPacketPayload {

    /**
     * Identifies this payload by the mod's namespace plus the path "shield_bash".
     */
    public static final Type<ShieldBashPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(ShieldBashMod.MOD_ID, "shield_bash"));

    /**
     * A unit codec writes no bytes and decodes to this one instance, since the record has no
     * fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShieldBashPacket> STREAM_CODEC =
            StreamCodec.unit(new ShieldBashPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
