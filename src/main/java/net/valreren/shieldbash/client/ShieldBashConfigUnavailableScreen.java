/*
 * A screen with a title, a grey translated notice and one back button; pressing the button or
 * closing the screen reopens the screen passed in as parent.
 */
package net.valreren.shieldbash.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ShieldBashConfigUnavailableScreen extends Screen {
    private final Screen parent;

    public ShieldBashConfigUnavailableScreen(Screen parent) {
        super(Component.translatable("shieldbash.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Centred 20 px below the middle, under the notice at height / 2 - 10; at 854 by 480 it
        // spans x 327 to 527 from y 260.
        addRenderableWidget(Button.builder(Component.translatable("gui.back"), button -> onClose())
                .pos(this.width / 2 - 100, this.height / 2 + 20)
                .size(200, 20)
                .build());
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(parent);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.font, Component.translatable("shieldbash.config.singleplayer_only"), this.width / 2, this.height / 2 - 10, 0xA0A0A0);
    }
}
