// Stand-in for TAB.
package me.neznamy.tab.api.event;
import java.util.*;
@SuppressWarnings({"unchecked", "rawtypes"})
public class EventBus {
    Map<Class<?>, List<EventHandler>> handlers = new HashMap<>();
    public <E> void register(Class<E> type, EventHandler<E> handler) { handlers.computeIfAbsent(type, key -> new ArrayList<>()).add(handler); }
    public <E> void unregister(EventHandler<E> handler) { handlers.values().forEach(list -> list.remove(handler)); }
    public void fire(Object event) { handlers.getOrDefault(event.getClass(), List.of()).forEach(handler -> handler.handle(event)); }
}
