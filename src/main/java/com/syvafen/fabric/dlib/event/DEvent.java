/*
 * Keeps listeners in one list per Phase and returns a proxy of the listener interface; each call
 * on the proxy runs the chosen phases' listeners in phase order, then registration order, and
 * returns the first result that differs from pass, else pass. Without a pass value null takes its
 * place, so void listeners all run.
 */
package com.syvafen.fabric.dlib.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A dlib event: listeners of type T in phases, called through an invoker of type T. With a pass
 * value, they run until one returns something else, which is returned.
 */
public final class DEvent<T> {
    public enum Phase { EARLY, NORMAL }

    /**
     * Index 0 holds EARLY and 1 holds NORMAL, by ordinal; a Phase added to the enum needs its own
     * list here.
     */
    private final List<List<T>> listeners = List.of(new ArrayList<>(), new ArrayList<>());
    private final Class<T> type;
    private final Object pass;

    private DEvent(Class<T> type, Object pass) {
        this.type = type;
        this.pass = pass;
    }

    public static <T> DEvent<T> create(Class<T> type) {
        return new DEvent<>(type, null);
    }

    public static <T> DEvent<T> create(Class<T> type, Object pass) {
        return new DEvent<>(type, pass);
    }

    public void register(T listener) {
        register(Phase.NORMAL, listener);
    }

    public void register(Phase phase, T listener) {
        listeners.get(phase.ordinal()).add(listener);
    }

    public T invoker() {
        return invoker(Phase.values());
    }

    /**
     * Reads the listener lists at call time, so listeners registered after the proxy is made still
     * run.
     */
    public T invoker(Phase... phases) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            for (Phase phase : phases) {
                for (T listener : listeners.get(phase.ordinal())) {
                    Object result = method.invoke(listener, args);
                    if (!Objects.equals(result, pass)) {
                        return result;
                    }
                }
            }
            return pass;
        }));
    }
}
