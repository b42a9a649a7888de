// Stand-in for Fabric API's Event: listeners in phase order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class Event<T> {
    public static final class_2960 DEFAULT_PHASE = class_2960.method_60655("fabric", "default");
    private final List<class_2960> phases = new ArrayList<>(List.of(DEFAULT_PHASE));
    private final Map<class_2960, List<T>> listeners = new HashMap<>();

    public void register(T listener) {
        register(DEFAULT_PHASE, listener);
    }

    public void register(class_2960 phase, T listener) {
        if (!phases.contains(phase)) {
            phases.add(phase);
        }
        listeners.computeIfAbsent(phase, p -> new ArrayList<>()).add(listener);
    }

    /**
     * Moves first before second, possibly breaking earlier orderings that Fabric API would keep.
     */
    public void addPhaseOrdering(class_2960 first, class_2960 second) {
        phases.remove(first);
        if (!phases.contains(second)) {
            phases.add(second);
        }
        phases.add(phases.indexOf(second), first);
    }

    /**
     * Fabric API's Event offers invoker() instead.
     */
    public List<T> listeners() {
        List<T> all = new ArrayList<>();
        phases.forEach(phase -> all.addAll(listeners.getOrDefault(phase, List.of())));
        return all;
    }
}
