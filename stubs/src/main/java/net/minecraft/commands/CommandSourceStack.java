// Game stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, MinecraftServer m_81377_, boolean silent) {
    public ServerPlayer m_81375_() { return player; }
    public CommandSourceStack m_81324_() { return new CommandSourceStack(player, m_81377_, true); }
    public void m_288197_(Supplier<Component> message, boolean allowLogging) { m_81352_(message.get()); }
    /**
     * Sends the text as is, whereas the game styles failure messages red.
     */
    public void m_81352_(Component message) { if (!silent && player != null) player.m_213846_(message); }
}
