// Game stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    ItemStack stack;
    public int pickupDelay;

    /**
     * No random starting motion, unlike the game's item entity.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, "Item");
        m_6034_(x, y, z);
        this.stack = stack;
    }
    public ItemStack m_32055_() { return stack; }
    public void m_32045_(ItemStack stack) { this.stack = stack; }
    public boolean m_32063_() { return pickupDelay > 0; }
}
