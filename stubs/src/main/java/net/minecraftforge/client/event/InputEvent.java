// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {
    public record Key() implements Event { }

    public static class MouseButton {
        public record Pre(int getButton, int getAction) implements Event { }
    }
}
