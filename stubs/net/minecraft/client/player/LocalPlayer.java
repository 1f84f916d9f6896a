// Minecraft stand-in: here the client's player is its server player too.
package net.minecraft.client.player;

import net.minecraft.server.level.*;

public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(ServerLevel level) { super(level); }
}
