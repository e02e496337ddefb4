// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    double baseValue;
    public double m_22115_() { return baseValue; }
    public void m_22100_(double value) { baseValue = value; }
}
