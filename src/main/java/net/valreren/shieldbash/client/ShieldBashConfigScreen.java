/*
 * Lets the player edit the stun toggle and stun duration. Config values are copied into fields
 * when the screen is built, and the widgets change only those fields. Done writes the fields back
 * and saves the spec, while Cancel or closing the screen returns to the parent and drops the
 * edits. The duration slider is greyed out whenever the stun is off.
 */
package net.valreren.shieldbash.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.valreren.shieldbash.config.ShieldBashConfig;

public final class ShieldBashConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Working copies of the settings. init can run again, for example on resize, and rebuilds the
     * widgets from these values.
     */
    private boolean stunEnabled;
    private int stunDurationSeconds;
    private Checkbox stunEnabledCheckbox;
    private StunDurationSlider stunDurationSlider;

    public ShieldBashConfigScreen(Screen parent) {
        super(Component.translatable("shieldbash.config.title"));
        this.parent = parent;
        this.stunEnabled = ShieldBashConfig.STUN_ENABLED.get();
        this.stunDurationSeconds = ShieldBashConfig.STUN_DURATION_SECONDS.get();
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int y = this.height / 2 - 40;

        stunEnabledCheckbox = Checkbox.builder(Component.translatable("shieldbash.config.stun_enabled"), this.font)
                .pos(centerX - 100, y)
                .selected(stunEnabled)
                .onValueChange((checkbox, checked) -> {
                    stunEnabled = checked;
                    // The slider is created after the checkbox. This still works because the
                    // callback only runs on a click, and by then init has assigned the slider.
                    stunDurationSlider.active = checked;
                })
                .build();
        addRenderableWidget(stunEnabledCheckbox);

        y += 24;
        stunDurationSlider = new StunDurationSlider(centerX - 100, y, 200, 20, stunDurationSeconds);
        stunDurationSlider.active = stunEnabled;
        addRenderableWidget(stunDurationSlider);

        y += 36;
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onDone())
                .pos(centerX - 100, y)
                .size(95, 20)
                .build());

        addRenderableWidget(Button.builder(Component.translatable("gui.cancel"), button -> onClose())
                .pos(centerX + 5, y)
                .size(95, 20)
                .build());
    }

    private void onDone() {
        ShieldBashConfig.STUN_ENABLED.set(stunEnabled);
        ShieldBashConfig.STUN_DURATION_SECONDS.set(stunDurationSeconds);
        // set changes the config values, and save writes them to the config file.
        ShieldBashConfig.SPEC.save();
        this.minecraft.setScreen(parent);
    }

    @Override
    public void onClose() {
        // Both Cancel and Escape end here, so the edited fields are discarded.
        this.minecraft.setScreen(parent);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Widgets are drawn first, then the title and hint text.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.font, Component.translatable("shieldbash.config.hint"), this.width / 2, this.height / 2 + 60, 0xA0A0A0);
    }

    /**
     * Maps durations of 1 to 5 seconds onto the slider's 0 to 1 range.
     */
    private final class StunDurationSlider extends AbstractSliderButton {
        StunDurationSlider(int x, int y, int width, int height, int initialValue) {
            super(x, y, width, height, Component.empty(), toNormalized(initialValue));
            // The base constructor starts with an empty label, so this call shows the initial
            // seconds right away.
            updateMessage();
        }

        private static double toNormalized(int seconds) {
            // 1 second maps to 0.0, 3 seconds to 0.5 and 5 seconds to 1.0.
            return (seconds - 1) / 4.0;
        }

        private int toSeconds() {
            // Rounds to the nearest whole step. A slider value of 0.6 gives 2.4, which rounds to
            // 2, so the result is 3 seconds.
            return 1 + Math.round((float) (value * 4.0));
        }

        @Override
        protected void updateMessage() {
            setMessage(Component.translatable("shieldbash.config.stun_duration", toSeconds()));
        }

        @Override
        protected void applyValue() {
            // Runs when the slider moves and changes only the screen's field. The config is
            // written only when Done is pressed.
            stunDurationSeconds = toSeconds();
        }
    }
}
