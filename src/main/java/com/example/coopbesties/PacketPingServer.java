/*
 * Client request to ping a position. The server plays a sound there in the sender's level and
 * relays a PacketPingClient so that clients can show the ping.
 */
package com.example.coopbesties;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class PacketPingServer {
    private final BlockPos pos;
    public PacketPingServer(BlockPos pos) { this.pos = pos; }
    public static void encode(PacketPingServer msg, FriendlyByteBuf buffer) { buffer.m_130064_(msg.pos); }
    public static PacketPingServer decode(FriendlyByteBuf buffer) { return new PacketPingServer(buffer.m_130135_()); }
    /**
     * There is no reply if the sender is missing.
     */
    public static void handle(PacketPingServer msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;
            sender.m_9236_().m_5594_(null, msg.pos, SoundEvents.f_12210_.get(), SoundSource.PLAYERS, 1.0f, 1.2f);
            // Sent to every player in the sender's dimension, including the sender, so the pinging
            // client also shows its own ping.
            NetworkHandler.CHANNEL.send(PacketDistributor.DIMENSION.with(() -> sender.m_9236_().m_46472_()), new PacketPingClient(msg.pos));
        });
        ctx.get().setPacketHandled(true);
    }
}
