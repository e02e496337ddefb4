/*
 * Builds the mod's single SimpleChannel and binds each message class to an id with its encode,
 * decode and handle functions.
 */
package com.example.coopbesties;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    /**
     * Both the client and the server accept only this exact string, so peers with a different
     * value are refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("coopbesties", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids are handed out 0 to 3 in call order. The id identifies the message class on the
        // wire, so both sides must register in this same order.
        int id = 0;
        CHANNEL.registerMessage(id++, PacketPingServer.class, PacketPingServer::encode, PacketPingServer::decode, PacketPingServer::handle);
        CHANNEL.registerMessage(id++, PacketPingClient.class, PacketPingClient::encode, PacketPingClient::decode, PacketPingClient::handle);
        CHANNEL.registerMessage(id++, PacketSort.class, PacketSort::encode, PacketSort::decode, PacketSort::handle);
        CHANNEL.registerMessage(id++, PacketOpenPouch.class, PacketOpenPouch::encode, PacketOpenPouch::decode, PacketOpenPouch::handle);
    }
}
