/*
 * Message carrying a block position. On the server it plays a sound at that position in the
 * sender's level and spawns 20 particles around it.
 */
package com.example.coopbesties;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

public class PacketPing {
    private final BlockPos pos;
    public PacketPing(BlockPos pos) { this.pos = pos; }
    public static void encode(PacketPing msg, FriendlyByteBuf buffer) { buffer.m_130064_(msg.pos); }
    public static PacketPing decode(FriendlyByteBuf buffer) { return new PacketPing(buffer.m_130135_()); }
    /**
     * getSender is null when the sender is not a server player, and the handler does nothing then.
     */
    public static void handle(PacketPing msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;
            ServerLevel level = sender.m_284548_();
            BlockPos target = msg.pos;
            level.m_5594_(null, target, SoundEvents.f_12210_.get(), SoundSource.PLAYERS, 1.0f, 1.2f);
            // Particles are centred on the block at x + 0.5 and z + 0.5, start 1.5 above y, and
            // spread 0.2, 1.0, 0.2 on each axis at speed 0.05.
            level.m_8767_(ParticleTypes.f_123810_, target.m_123341_() + 0.5, target.m_123342_() + 1.5, target.m_123343_() + 0.5, 20, 0.2, 1.0, 0.2, 0.05);
        });
        ctx.get().setPacketHandled(true);
    }
}
