// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    private final int x, width;
    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message);
        this.x = x; this.width = width; this.value = value;
    }

    protected abstract void updateMessage();
    protected abstract void applyValue();

    public void onClick(double mouseX, double mouseY) {
        value = Math.max(0.0, Math.min(1.0, (mouseX - x - 4) / (width - 8)));
        // Applies even an unchanged value; Minecraft skips applyValue then.
        applyValue();
        updateMessage();
    }
}
