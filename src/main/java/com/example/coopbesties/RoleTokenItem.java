/*
 * An item tied to one role string that is fixed at construction. Using it stores that string under
 * CoopRole in the player's persistent data, replacing any earlier role, and sends a chat
 * confirmation, but only when the level's f_46443_ flag is false. In every case it returns the
 * used hand's stack through InteractionResultHolder.m_19090_.
 */
package com.example.coopbesties;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RoleTokenItem extends Item {
    private final String role;

    public RoleTokenItem(String role, Rarity rarity) {
        super(new Item.Properties().m_41497_(rarity));
        this.role = role;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            player.getPersistentData().m_128359_("CoopRole", role);
            player.m_213846_(Component.m_237113_("§aYour role is now " + role));
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
