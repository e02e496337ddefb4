// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    final SimpleContainer inventory = new SimpleContainer(36);
    public final List<String> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;
    protected boolean sleeping;

    public Player(Level level, String name) { super(level, name); }
    public SimpleContainer m_150109_() { return inventory; }
    /**
     * Reads slot 0 for the main hand, while the game reads the currently selected hotbar slot.
     */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(hand.ordinal()); }
    public boolean m_5803_() { return sleeping; }
    public void m_213846_(Component message) { messages.add(message.getString()); }
}
