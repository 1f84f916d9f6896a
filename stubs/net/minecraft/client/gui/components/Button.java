// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) { super(message); this.onPress = onPress; }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    @Override public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button button) {
        /**
         * Position and size are dropped here; Minecraft's builder keeps them.
         */
        public Builder pos(int x, int y) { return this; }
        public Builder size(int width, int height) { return this; }
        public Button build() { return button; }
    }
}
