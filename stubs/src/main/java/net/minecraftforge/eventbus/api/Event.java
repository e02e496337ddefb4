// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;

public interface Event {
    Set<Event> CANCELED = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Any event cancels here; Forge throws for non-cancelable events.
     */
    default void setCanceled(boolean canceled) { if (canceled) CANCELED.add(this); else CANCELED.remove(this); }
    default boolean isCanceled() { return CANCELED.contains(this); }
}
