// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        // Only a Class works here, unlike Forge, which also registers an object's instance
        // methods.
        for (Method m : ((Class<?>) target).getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) addListener(m.getParameterTypes()[0], e -> {
                try { m.invoke(null, e); } catch (ReflectiveOperationException ex) { throw new RuntimeException(ex.getCause()); }
            });
        }
    }

    public <T> void addListener(Class<T> type, Consumer<T> action) { listeners.add(e -> { if (type.isInstance(e)) action.accept(type.cast(e)); }); }

    public boolean post(Event event) {
        List.copyOf(listeners).forEach(l -> l.accept(event));
        return event.isCanceled();
    }
}
