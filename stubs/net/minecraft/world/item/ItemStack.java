// Minecraft stand-in: items never wear out here.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null; }
    public int getDamageValue() { return damage; }
    public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBroken) { damage += amount; }
}
