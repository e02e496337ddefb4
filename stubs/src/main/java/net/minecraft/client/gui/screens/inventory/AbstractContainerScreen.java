// Game stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Position and width are fixed at construction here; the game sets them during screen
 * initialisation.
 */
public record AbstractContainerScreen<T extends AbstractContainerMenu>(T menu, int getGuiLeft, int getGuiTop, int getXSize) { }
