// Stand-in for TAB.
package me.neznamy.tab.api.event;
public interface EventHandler<E> {
    void handle(E event);
}
