// Game stand-in.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    public static final Supplier<Object> f_12210_ = () -> "block.note_block.bell";
    public static final Object f_12019_ = "entity.item.pickup";
}
