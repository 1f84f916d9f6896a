// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;
    private OnValueChange onValueChange;

    private Checkbox(Component message) { super(message); }

    public static Builder builder(Component message, Font font) { return new Builder(new Checkbox(message)); }
    /**
     * Throws without onValueChange set; Minecraft's builder defaults to a no-op listener.
     */
    @Override public void onClick(double mouseX, double mouseY) { selected = !selected; onValueChange.onValueChange(this, selected); }

    public interface OnValueChange { void onValueChange(Checkbox checkbox, boolean value); }

    public record Builder(Checkbox checkbox) {
        public Builder pos(int x, int y) { return this; }
        public Builder selected(boolean selected) { checkbox.selected = selected; return this; }
        public Builder onValueChange(OnValueChange listener) { checkbox.onValueChange = listener; return this; }
        public Checkbox build() { return checkbox; }
    }
}
