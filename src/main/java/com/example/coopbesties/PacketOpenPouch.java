/*
 * Empty client-to-server request. The server handles it by opening a chest menu over the shared
 * pouch named by the sender's PouchLinkID.
 */
package com.example.coopbesties;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraftforge.network.NetworkEvent;

public class PacketOpenPouch {
    /**
     * The message has no fields, so encode writes nothing and decode just creates a new instance.
     */
    public static void encode(PacketOpenPouch msg, FriendlyByteBuf buf) { }
    public static PacketOpenPouch decode(FriendlyByteBuf buf) { return new PacketOpenPouch(); }

    public static void handle(PacketOpenPouch msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued with enqueueWork because it touches the player and the world. The
        // packet is marked handled straight away.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            String linkId = player.getPersistentData().m_128461_("PouchLinkID");
            // Players without a link get a red chat hint and no menu.
            if (linkId.isEmpty()) {
                player.m_213846_(Component.m_237113_("§cYou haven't linked a pouch yet! Use /bestie link <id>"));
                return;
            }
            SharedPouchProvider provider = SharedPouchProvider.get(player.m_9236_());
            // The menu factory looks up the pouch by id when the menu opens. The title shows the
            // link id.
            player.m_5893_(new SimpleMenuProvider(
                    (id, inv, p) -> ChestMenu.m_39246_(id, inv, provider.getPouch(linkId)),
                    Component.m_237113_("Shared Pouch: " + linkId)
            ));
        });
        ctx.get().setPacketHandled(true);
    }
}
