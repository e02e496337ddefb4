// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public Component menuTitle;

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, m_20194_(), false); }

    public void m_5893_(SimpleMenuProvider provider) {
        f_36096_ = provider.menuConstructor().m_7208_(1, m_150109_(), this);
        menuTitle = provider.title();
    }

    /**
     * Ignores the bed position and skips the game's checks on time of day and distance.
     */
    public void m_7720_(BlockPos bed) { if (!MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this))) sleeping = true; }
}
