// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public record RegisterKeyMappingsEvent() implements Event {
    public void register(KeyMapping mapping) { KeyMapping.REGISTERED.add(mapping); }
}
