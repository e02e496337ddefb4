// Game stand-in.
package net.minecraft.world.effect;

public record MobEffectInstance(Object effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public int m_19557_() { return duration; }
}
