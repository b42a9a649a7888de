/*
 * Copies attachment values from an old player object to a new one: copy sets each added attachment
 * the old player has, all of them when died is false but only copyOnDeath ones when true.
 */
package com.syvafen.fabric.dlib.data;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Attachments copied to a player's new object; after a death, only copyOnDeath ones.
 */
public final class Clones {
    private static final Map<Attachment<Object>, Boolean> COPY_ON_DEATH = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> void add(Attachment<T> attachment, Codec<T> codec, boolean copyOnDeath) {
        // Adding the same attachment again replaces its flag but keeps its first place in the copy
        // order, as LinkedHashMap does on reinsertion.
        COPY_ON_DEATH.put((Attachment<Object>) attachment, copyOnDeath);
    }

    public static void copy(Object oldPlayer, Object newPlayer, boolean died) {
        COPY_ON_DEATH.forEach((attachment, copyOnDeath) -> {
            if ((copyOnDeath || !died) && attachment.has(oldPlayer)) {
                attachment.set(newPlayer, attachment.get(oldPlayer));
            }
        });
    }
}
