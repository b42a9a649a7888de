package com.syvafen.fabric.dlib.client;

import java.util.ServiceLoader;

import net.minecraft.class_304;

/**
 * Key mappings added to the game's controls list.
 */
public final class KeyMappings {
    /**
     * Throws NoSuchElementException when no KeyPlatform service is found; the lookup repeats on
     * every call.
     */
    public static void register(class_304 key) {
        ServiceLoader.load(KeyPlatform.class).findFirst().orElseThrow().register(key);
    }

    /**
     * The loader's side of {@link #register}, found with ServiceLoader.
     */
    public interface KeyPlatform {
        void register(class_304 key);
    }
}
