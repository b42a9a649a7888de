/*
 * Reads and writes a value per holder; register builds each one through the first
 * AttachmentPlatform that ServiceLoader finds, throwing NoSuchElementException when none is
 * installed, and passes id, codec, initial supplier and copyOnDeath through unchanged.
 */
package com.syvafen.fabric.dlib.data;

import com.mojang.serialization.Codec;

import java.util.ServiceLoader;
import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * A value attached to a holder such as a player.
 */
public interface Attachment<T> {
    T get(Object holder);

    void set(Object holder, T value);

    boolean has(Object holder);

    static <T> Attachment<T> register(class_2960 id, Codec<T> codec, Supplier<T> initial, boolean copyOnDeath) {
        return ServiceLoader.load(AttachmentPlatform.class).findFirst().orElseThrow()
                .register(id, codec, initial, copyOnDeath);
    }
}
