// Game stand-in.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    final Queue<Integer> ints = new ArrayDeque<>();
    /**
     * Three ints here, whereas the game packs one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { ints.addAll(List.of(pos.x(), pos.y(), pos.z())); return this; }
    public BlockPos m_130135_() { return new BlockPos(ints.remove(), ints.remove(), ints.remove()); }
}
