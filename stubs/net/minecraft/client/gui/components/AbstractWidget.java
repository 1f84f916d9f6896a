// Minecraft stand-in: nothing draws widgets here.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public boolean active = true;

    protected AbstractWidget(Component message) { }

    /**
     * Discards the message, unlike Minecraft.
     */
    public void setMessage(Component message) { }
    public abstract void onClick(double mouseX, double mouseY);
}
