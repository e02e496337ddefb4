/*
 * Server-to-client message carrying a ping position, which is passed to ClientPingRenderer.addPing
 * on the main thread.
 */
package com.example.coopbesties;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PacketPingClient {
    private final BlockPos pos;
    public PacketPingClient(BlockPos pos) { this.pos = pos; }
    /**
     * encode and decode must read and write the same single BlockPos in the same order.
     */
    public static void encode(PacketPingClient msg, FriendlyByteBuf buffer) { buffer.m_130064_(msg.pos); }
    public static PacketPingClient decode(FriendlyByteBuf buffer) { return new PacketPingClient(buffer.m_130135_()); }
    public static void handle(PacketPingClient msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> ClientPingRenderer.addPing(msg.pos));
        ctx.get().setPacketHandled(true);
    }
}
