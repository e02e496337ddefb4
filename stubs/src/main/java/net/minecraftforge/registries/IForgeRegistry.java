// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> values = new HashMap<>();
    public void register(String name, V value) { values.put(new ResourceLocation(name), value); }
    public V getValue(ResourceLocation key) { return values.get(key); }
    public ResourceLocation getKey(V value) { return values.keySet().stream().filter(k -> values.get(k) == value).findFirst().orElse(null); }
}
