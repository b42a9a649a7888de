package com.syvafen.fabric.dlib.data;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * The loader's side of {@link Attachment#register}, found with ServiceLoader.
 */
public interface AttachmentPlatform {
    <T> Attachment<T> register(class_2960 id, Codec<T> codec, Supplier<T> initial, boolean copyOnDeath);
}
