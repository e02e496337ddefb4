// Game stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class ChestMenu extends AbstractContainerMenu {
    final SimpleContainer container;
    ChestMenu(SimpleContainer container, SimpleContainer inventory) {
        this.container = container;
        addSlots(container);
        addSlots(inventory);
    }
    /**
     * Ignores the id and skips the game's check on container size.
     */
    public static ChestMenu m_39246_(int id, SimpleContainer inventory, SimpleContainer container) { return new ChestMenu(container, inventory); }
    public SimpleContainer m_39261_() { return container; }
}
