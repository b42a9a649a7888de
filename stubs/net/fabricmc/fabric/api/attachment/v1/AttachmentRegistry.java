// Stand-in for Fabric API's AttachmentRegistry; saving is the game's part.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> setup) {
        Builder<A> builder = new Builder<>();
        setup.accept(builder);
        return builder;
    }

    public static final class Builder<A> extends AttachmentType<A> {
        /**
         * Ignores the codec, unlike Fabric API, where it makes values persist.
         */
        public Builder<A> persistent(Codec<A> codec) {
            return this;
        }

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }
    }
}
