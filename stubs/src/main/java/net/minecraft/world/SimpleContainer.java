// Game stand-in.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    final List<ItemStack> items;
    final List<Consumer<SimpleContainer>> listeners = new ArrayList<>();

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    /**
     * Stores the stack as given, where the game trims a count above the container's stack limit.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }
    public void m_19164_(Consumer<SimpleContainer> listener) { listeners.add(listener); }
    public void m_6596_() { listeners.forEach(l -> l.accept(this)); }

    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (ItemStack held : items) {
            if (!held.m_41619_() && held.m_41720_() == rest.m_41720_()) {
                // Merges up to a fixed 64 per stack whatever the item, where the game caps by the
                // item's own maximum stack size.
                int moved = Math.min(rest.m_41613_(), 64 - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                rest.m_41764_(rest.m_41613_() - moved);
            }
        }
        for (int i = 0; i < items.size() && !rest.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, rest);
                rest = ItemStack.f_41583_;
            }
        }
        m_6596_();
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    public void m_7797_(ListTag list) { for (Tag tag : list) m_19173_(ItemStack.m_41712_((CompoundTag) tag)); }

    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) if (!stack.m_41619_()) list.add(stack.m_41739_(new CompoundTag()));
        return list;
    }
}
