// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    final MinecraftServer server;
    final DimensionDataStorage dataStorage;
    public final List<Object> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) { super(false, f_46428_); this.server = server; this.dataStorage = dataStorage; }
    @Override public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public int m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); return count; }
    public void m_8615_(long time) { dayTime = time; }
    /**
     * Keeps only thundering and ignores the other three arguments, which the game also applies.
     */
    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) { this.thundering = thundering; }
}
