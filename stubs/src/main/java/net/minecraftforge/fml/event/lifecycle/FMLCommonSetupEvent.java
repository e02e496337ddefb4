// Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * enqueueWork runs the work at once, unlike Forge, which defers it to the main thread.
 */
public record FMLCommonSetupEvent() implements Event {
    public void enqueueWork(Runnable work) { work.run(); }
}
