// Game stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.SimpleContainer;

public class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    void addSlots(SimpleContainer container) { for (int i = 0; i < container.m_6643_(); i++) f_38839_.add(new Slot(container, i)); }
}
