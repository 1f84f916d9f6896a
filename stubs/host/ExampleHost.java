// Stand-in for FML and the game: loads ShieldBash as FML does, then plays one shield bash.
package host;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.valreren.shieldbash.*;
import net.valreren.shieldbash.client.*;

public final class ExampleHost {
    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new ShieldBashMod(modBus, new ModContainer(ShieldBashMod.class.getAnnotation(Mod.class).value()));
        // Subscribers come from this fixed list; FML instead finds every class annotated with
        // EventBusSubscriber and skips any whose Dist list excludes the running side.
        for (Class<?> subscriber : List.of(ShieldBashStunEvents.class, ShieldBashClientEvents.class, ShieldBashClientMod.class)) {
            boolean onModBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    public static LocalPlayer join(ServerLevel level) {
        LocalPlayer player = new LocalPlayer(level);
        player.offHand = new ItemStack(new ShieldItem());
        player.startUsingItem(InteractionHand.OFF_HAND);
        level.addFreshEntity(player);
        return Minecraft.getInstance().player = player;
    }

    public static Mob spawn(ServerLevel level, double x, double z) {
        Mob mob = new Mob(level);
        mob.setPos(x, 0.0, z);
        level.addFreshEntity(mob);
        return mob;
    }

    public static void clientTick(boolean attackDown) {
        Minecraft.getInstance().options.keyAttack.setDown(attackDown);
        // Only Pre is posted; the game posts Post each tick too.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    }

    public static void click() {
        clientTick(true);
        clientTick(false);
    }

    public static List<Mob> play(ServerLevel level) {
        List<Mob> mobs = List.of(spawn(level, 0.5, 2.0), spawn(level, -1.0, 2.5), spawn(level, 0.0, -2.0), spawn(level, 0.0, 4.0));
        click();
        return mobs;
    }

    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel();
        LocalPlayer player = join(level);
        for (Mob mob : play(level)) {
            System.out.println("Mob at " + mob.position() + ": health " + mob.getHealth() + ", motion " + mob.getDeltaMovement());
        }
        System.out.println("Shield damage " + player.getOffhandItem().getDamageValue() + ", cooldown " + player.getCooldowns().isOnCooldown(player.getOffhandItem().getItem()));
    }
}
