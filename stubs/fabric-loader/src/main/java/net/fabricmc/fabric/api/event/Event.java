// Stand-in for Fabric API's Event, shared by both games' Fabric API stand-ins: the game calls its listeners in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * This has no invoker or phases, unlike Fabric's Event.
 */
public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public List<T> listeners() {
        return listeners;
    }
}
