// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;
    public RegistryObject(T value) { this.value = value; }
    /**
     * Holds a fixed value rather than looking it up in a registry.
     */
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present");
        return value;
    }
}
