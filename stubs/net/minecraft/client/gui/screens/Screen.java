// Minecraft stand-in: nothing renders here.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> children = new ArrayList<>();
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height;
        init();
    }

    protected void init() { }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
    public List<AbstractWidget> children() { return children; }
    /**
     * Draws nothing, not even the widgets Minecraft's Screen renders.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }
    public void onClose() { minecraft.setScreen(null); }
}
