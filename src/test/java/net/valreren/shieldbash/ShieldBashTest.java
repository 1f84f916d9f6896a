/*
 * Checks the mod on the stub host: a shield bash, the stun it can apply, and the config screen.
 * The mod loads once, and each test gets a fresh level, a player raising an off-hand shield and a
 * zombie at (0.5, 2). After each test the stun is reset to off and 2 seconds.
 */
package net.valreren.shieldbash;

import static host.ExampleHost.*;
import static net.valreren.shieldbash.config.ShieldBashConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.valreren.shieldbash.client.*;
import org.junit.jupiter.api.*;

class ShieldBashTest {
    private final ServerLevel level = new ServerLevel();
    private final LocalPlayer player = join(level);
    private final Mob zombie = spawn(level, 0.5, 2.0);

    @BeforeAll
    static void loadMod() {
        load();
    }

    @AfterEach
    void resetConfig() {
        STUN_ENABLED.set(false);
        STUN_DURATION_SECONDS.set(2);
    }

    @Test
    void bashHitsTheMobsInFrontWithinRangeOncePerPressAndNoneDuringTheCooldown() {
        zombie.setTarget(player);
        List<Mob> mobs = play(level);
        // Besides the zombie, the two mobs ahead in reach drop from 20 to 18; those at z -2 and z
        // 4 are untouched.
        assertEquals(List.of(18f, 18f, 20f, 20f), mobs.stream().map(Mob::getHealth).toList());
        // Hit mobs are pushed away from the player at the origin: the one at (0.5, 2) along +z,
        // the one at (-1, 2.5) toward -x.
        assertTrue(mobs.get(0).getDeltaMovement().z > 0.4 && mobs.get(1).getDeltaMovement().x < -0.1);
        // Three mobs were hit, but the shield took one point of damage.
        assertEquals(1, player.getOffhandItem().getDamageValue());
        assertSame(player, zombie.getTarget());
        player.startUsingItem(InteractionHand.OFF_HAND);
        for (int tick = 1; tick < 40; tick++) level.tick();
        click();
        assertEquals(18f, zombie.getHealth());
        level.tick();
        clientTick(true);
        player.startUsingItem(InteractionHand.OFF_HAND);
        for (int tick = 0; tick < 40; tick++) level.tick();
        clientTick(true);
        player.stopUsingItem();
        click();
        // The presses and held-key steps since 18 was asserted add exactly one hit: 18 to 16, not
        // 14.
        assertEquals(16f, zombie.getHealth());
    }

    @Test
    void stunnedMobsCantTargetMoveOrAttackForTheConfiguredTime() {
        STUN_ENABLED.set(true);
        STUN_DURATION_SECONDS.set(3);
        zombie.setTarget(player);
        Mob behind = play(level).get(2);
        behind.setTarget(player);
        // 3 seconds are 60 ticks; on each one the zombie has lost its target and path and cannot
        // hurt the player, though the loop renews both.
        for (int tick = 0; tick < 60; tick++) {
            assertNull(zombie.getTarget());
            assertTrue(zombie.getNavigation().isDone());
            assertFalse(player.hurt(new DamageSource(zombie), 1f));
            zombie.setTarget(player);
            zombie.getNavigation().moveTo(player, 1.0);
            level.tick();
        }
        // The path requested just before the 60th tick survives it, so the 3-second stun is over
        // by then.
        assertFalse(zombie.getNavigation().isDone());
        zombie.setTarget(player);
        assertSame(player, zombie.getTarget());
        assertSame(player, behind.getTarget());
        assertTrue(player.hurt(new DamageSource(zombie), 1f));
    }

    @Test
    void configScreenSetsTheStunOnDoneAndOnlyInSingleplayer() {
        var mc = Minecraft.getInstance();
        var parent = new ShieldBashConfigUnavailableScreen(null);
        var factory = ModList.get().getModContainerById(ShieldBashMod.MOD_ID).orElseThrow().getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        mc.singleplayerServer = true;
        // Cancel (widget 3) runs first, then Done (widget 2); both go back to parent, but only
        // Done keeps the ticked stun and the duration 4.
        for (int cancelOrDone : new int[] {3, 2}) {
            mc.setScreen(factory.createScreen(null, parent));
            var widgets = mc.screen.children();
            widgets.get(0).onClick(0, 0);
            assertTrue(widgets.get(1).active);
            widgets.get(1).onClick(mc.screen.width / 2 + 48, 0);
            widgets.get(cancelOrDone).onClick(0, 0);
            assertSame(parent, mc.screen);
            assertEquals(List.of(cancelOrDone == 2, cancelOrDone == 2 ? 4 : 2), List.of(STUN_ENABLED.get(), STUN_DURATION_SECONDS.get()));
        }
        // Without a singleplayer server, widget 0 of the factory's screen goes straight back to
        // parent.
        mc.singleplayerServer = false;
        mc.setScreen(factory.createScreen(null, parent));
        mc.screen.children().get(0).onClick(0, 0);
        assertSame(parent, mc.screen);
    }
}
