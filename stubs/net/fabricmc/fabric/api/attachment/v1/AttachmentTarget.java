// Stand-in for Fabric API's AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        return type.values.computeIfAbsent(this, target -> type.initializer.get());
    }

    default <A> void setAttached(AttachmentType<A> type, A value) {
        // Stores null; Fabric API removes the value instead.
        type.values.put(this, value);
    }

    default boolean hasAttached(AttachmentType<?> type) {
        return type.values.containsKey(this);
    }
}
