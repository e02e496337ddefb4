// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.gui.components.Button;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {
    public static class Init {
        public record Post(Object getScreen, List<Button> getListenersList) implements Event {
            public Post(Object screen) { this(screen, new ArrayList<>()); }
            /**
             * Only stored here; Forge adds it to the screen.
             */
            public void addListener(Button listener) { getListenersList.add(listener); }
        }
    }
}
