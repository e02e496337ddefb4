/*
 * Empty request that sorts the non-player slots of the sender's open container menu on the server.
 * It collects and clears those stacks, sorts them, and writes them back into the first empty
 * slots. Player-inventory slots are never read or written.
 */
package com.example.coopbesties;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class PacketSort {
    public static void encode(PacketSort msg, FriendlyByteBuf buf) { }
    public static PacketSort decode(FriendlyByteBuf buf) { return new PacketSort(); }

    public static void handle(PacketSort msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // f_36096_ is the menu being sorted; nothing happens when it or the sender is null.
            if (player != null && player.f_36096_ != null) {
                AbstractContainerMenu menu = player.f_36096_;
                List<ItemStack> items = new ArrayList<>();

                for(Slot slot : menu.f_38839_) {
                    // A slot is collected only if it does not belong to the player's inventory,
                    // m_6657_ is true, and m_5857_ accepts its own stack. A copy is kept and the
                    // slot is cleared.
                    if (slot.f_40218_ != player.m_150109_() && slot.m_6657_() && slot.m_5857_(slot.m_7993_())) {
                        items.add(slot.m_7993_().m_41777_());
                        slot.m_5852_(ItemStack.f_41583_);
                    }
                }

                // Sorted by the m_5524_ string of each item, then by count in ascending order.
                // Stacks are not merged, so 32 and 5 of one item end up as 5 then 32.
                items.sort(Comparator.comparing((ItemStack s) -> s.m_41720_().m_5524_()).thenComparingInt(ItemStack::m_41613_));

                // Each stack goes into the first empty non-player slot in menu order. Every
                // collected slot was emptied, so there are always at least as many empty slots as
                // stacks, and gaps left by slots that were already empty are filled first.
                for(ItemStack stack : items) {
                    for(Slot slot : menu.f_38839_) {
                        if (slot.f_40218_ != player.m_150109_() && !slot.m_6657_()) {
                            slot.m_5852_(stack);
                            break;
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
