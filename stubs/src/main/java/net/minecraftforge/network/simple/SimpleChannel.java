// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Handlers run at once in-process and the index is ignored, unlike Forge, which sends packets over
 * the network and handles them on receipt.
 */
public class SimpleChannel {
    final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, (message, sender) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buffer), () -> context);
        });
    }

    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().f_91074_); }

    public void send(Object dimension, Object message) {
        ServerPlayer local = Minecraft.m_91087_().f_91074_;
        // Delivers only when the local player is in that dimension, and with a null sender.
        if (local != null && local.m_9236_().m_46472_().equals(dimension)) deliver(message, null);
    }

    void deliver(Object message, ServerPlayer sender) {
        if (!messages.containsKey(message.getClass())) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        messages.get(message.getClass()).accept(message, sender);
    }
}
