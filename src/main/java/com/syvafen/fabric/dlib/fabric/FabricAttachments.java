/*
 * Implements AttachmentPlatform on Fabric's attachment API. Each registered id gets a persistent
 * AttachmentType built from the codec and initial supplier, wrapped in an Attachment that casts
 * holders to AttachmentTarget, and then handed to Clones together with its codec and copyOnDeath
 * flag.
 */
package com.syvafen.fabric.dlib.fabric;

import com.syvafen.fabric.dlib.data.Attachment;
import com.syvafen.fabric.dlib.data.AttachmentPlatform;
import com.syvafen.fabric.dlib.data.Clones;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public final class FabricAttachments implements AttachmentPlatform {
    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public <T> Attachment<T> register(class_2960 id, Codec<T> codec, Supplier<T> initial, boolean copyOnDeath) {
        AttachmentType<T> type = AttachmentRegistry.create(id, builder ->
                builder.persistent(codec).initializer(initial));
        Attachment<T> attachment = new Attachment<>() {
            @Override
            public T get(Object holder) {
                // Creates the value from the initial supplier when it is absent, so has returns
                // true after any get; a holder that is not an AttachmentTarget fails with
                // ClassCastException here and in set and has.
                return ((AttachmentTarget) holder).getAttachedOrCreate(type);
            }

            @Override
            public void set(Object holder, T value) {
                ((AttachmentTarget) holder).setAttached(type, value);
            }

            @Override
            public boolean has(Object holder) {
                return ((AttachmentTarget) holder).hasAttached(type);
            }

            @Override
            public String toString() {
                return id.toString();
            }
        };
        Clones.add(attachment, codec, copyOnDeath);
        return attachment;
    }
}
