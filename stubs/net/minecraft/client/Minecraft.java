// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;
    public boolean singleplayerServer;

    public static Minecraft getInstance() { return INSTANCE; }
    public boolean hasSingleplayerServer() { return singleplayerServer; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always 854 by 480 here; Minecraft passes the window's scaled size.
        if (screen != null) screen.init(this, 854, 480);
    }
}
