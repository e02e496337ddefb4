// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceLocation f_46428_ = new ResourceLocation("overworld");
    static final BlockState AIR = new Block().m_49966_();
    public final boolean f_46443_;
    final ResourceLocation dimension;
    public final List<Entity> entities = new ArrayList<>();
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Object> sounds = new ArrayList<>();
    protected long dayTime;
    protected boolean thundering;

    public Level(boolean clientSide, ResourceLocation dimension) { f_46443_ = clientSide; this.dimension = dimension; }
    public boolean m_5776_() { return f_46443_; }
    public ResourceLocation m_46472_() { return dimension; }
    public MinecraftServer m_7654_() { return null; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Player> m_6907_() { return m_45976_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)); }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    /**
     * Ignores the drop flag and drops nothing, where the game can drop the block's items.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return blocks.remove(pos) != null; }

    public void m_5594_(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) { sounds.add(List.of(pos, sound)); }
    /**
     * Always 0 here, while the game returns the world's elapsed tick count.
     */
    public long m_46467_() { return 0; }
    public long m_46468_() { return dayTime; }
    /**
     * Worked out from day time alone here, while the game judges night from sky darkness.
     */
    public boolean m_46462_() { return dayTime % 24000 >= 13000 && dayTime % 24000 < 23000; }
    public boolean m_46470_() { return thundering; }
}
