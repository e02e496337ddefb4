// Game stand-in: the integrated server; its main is the example (see README).
package net.minecraft.server;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    final Commands commands = new Commands();
    final ServerLevel overworld;
    final Queue<Runnable> tasks = new ArrayDeque<>();
    public final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer(DimensionDataStorage storage) {
        overworld = new ServerLevel(this, storage);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
    }
    public ServerLevel m_129783_() { return overworld; }
    public Commands m_129892_() { return commands; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(null, this, false); }
    public void execute(Runnable task) { tasks.add(task); }

    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        overworld.m_7967_(player);
        players.add(player);
        // Login adds the player to this level and list directly, and the first player to log in
        // also becomes the client's player.
        if (players.size() == 1) {
            Minecraft.m_91087_().f_91074_ = player;
            Minecraft.m_91087_().f_91073_ = new Level(true, overworld.m_46472_());
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Only runs queued tasks and posts one end-phase tick per player; the game's tick also ticks
     * levels and entities.
     */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
        for (ServerPlayer player : players) {
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load("com.example.coopbesties");
        MinecraftServer server = new MinecraftServer(new DimensionDataStorage(new HashMap<>()));
        ServerPlayer player = server.login("Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            int seen = player.messages.size();
            AbstractContainerMenu menu = player.f_36096_;
            server.m_129892_().m_230957_(player.m_20203_(), line);
            server.tick();
            player.messages.subList(seen, player.messages.size()).forEach(m -> System.out.println(m.replaceAll("§.", "")));
            if (player.f_36096_ != menu) System.out.println("Menu: " + player.menuTitle.getString() + ", " + ((ChestMenu) player.f_36096_).m_39261_().m_6643_() + " slots");
        }
    }
}
