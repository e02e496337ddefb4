// Game stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Each field is a plain string here, not a particle type object as in the game.
     */
    public static final Object f_123810_ = "end_rod", f_123771_ = "happy_villager";
}
