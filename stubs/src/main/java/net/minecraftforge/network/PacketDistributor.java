// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * with returns the supplied dimension itself, not a Forge packet target.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ResourceLocation> DIMENSION = new PacketDistributor<>();
    public Object with(Supplier<T> target) { return target.get(); }
}
