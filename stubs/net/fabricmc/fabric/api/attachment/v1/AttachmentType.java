// Stand-in for Fabric API's AttachmentType, keeping the values.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public class AttachmentType<A> {
    final Map<AttachmentTarget, A> values = new WeakHashMap<>();
    Supplier<A> initializer;
}
