// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

public class class_3222 implements AttachmentTarget {
}
