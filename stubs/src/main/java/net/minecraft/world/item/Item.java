// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    final Rarity rarity;
    public Item(Properties properties) { rarity = properties.rarity; }
    /**
     * Returns the set rarity even for enchanted stacks, which the game raises a step.
     */
    public Rarity m_41460_(ItemStack stack) { return rarity; }
    public String m_5524_() { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(player.m_21120_(hand)); }

    public static class Properties {
        Rarity rarity = Rarity.COMMON;
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
