// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class Entity {
    final Level level;
    final String name;
    final CompoundTag persistentData = new CompoundTag();
    final Map<String, AttributeInstance> attributes = new HashMap<>();
    final Map<Object, MobEffectInstance> effects = new HashMap<>();
    double x, y, z;
    Vec3 motion = new Vec3(0, 0, 0);
    float health = 20;
    boolean removed, shiftKeyDown;
    public boolean inWater;
    public int f_19797_;
    public float f_20900_, f_20902_;

    public Entity(Level level, String name) { this.level = level; this.name = name; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public CompoundTag getPersistentData() { return persistentData; }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_20069_() { return inWater; }
    public boolean m_204029_(TagKey<?> fluid) { return inWater && fluid.equals(FluidTags.f_13131_); }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    public float m_21223_() { return health; }
    /**
     * Always 20 here, while the game reads the maximum-health attribute, so changing that
     * attribute has no effect.
     */
    public float m_21233_() { return 20; }
    public AttributeInstance m_21051_(String attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance()); }
    public MobEffectInstance m_21124_(Object effect) { return effects.get(effect); }
    /**
     * Replaces any existing effect and returns false when one was present, while the game merges
     * into the existing one and returns true when it changed.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect(), effect) == null; }
    public boolean m_6084_() { return !removed && health > 0; }
    public void m_146870_() { removed = true; level.entities.remove(this); }

    /**
     * Subtracts the event amount with no armor, invulnerability or cooldown, and an entity already
     * at zero health takes the hit and posts another death event, where the game refuses to hurt a
     * dead entity.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        health = Math.max(0, health - event.getAmount());
        if (health == 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }
}
