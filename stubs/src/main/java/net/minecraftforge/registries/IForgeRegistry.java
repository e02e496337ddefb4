// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> values = new HashMap<>();
    final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public void register(String name, V value) { keys.put(value, new ResourceLocation(name)); values.put(keys.get(value), value); }
    /**
     * Unknown keys give null, while the game's item and block registries fall back to air.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
}
