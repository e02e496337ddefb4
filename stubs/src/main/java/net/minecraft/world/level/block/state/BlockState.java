// Game stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
    public boolean m_204336_(TagKey<Block> tag) { return m_60734_.tags.contains(tag); }
}
