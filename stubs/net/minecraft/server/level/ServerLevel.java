// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();

    @Override public boolean isClientSide() { return false; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }

    /**
     * Only posts each entity's Pre tick event and ticks player cooldowns; nothing moves or acts.
     */
    public void tick() {
        gameTime++;
        for (Entity entity : entities) {
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
            if (entity instanceof Player player) player.getCooldowns().tick();
        }
    }

    /**
     * Prints instead of playing a sound.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("[Sound] " + sound.location() + " at " + pos); }

    /**
     * Prints instead of spawning particles.
     */
    public void sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { System.out.println("[Particles] " + type.name() + " at " + new Vec3(x, y, z)); }
}
