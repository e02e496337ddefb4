// Game stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos m_82425_) implements HitResult {
    /**
     * Always BLOCK here, while the game's hit can also report a miss.
     */
    public Type m_6662_() { return Type.BLOCK; }
}
