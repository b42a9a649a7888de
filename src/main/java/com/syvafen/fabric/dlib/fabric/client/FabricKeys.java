/*
 * Registers each class_304 passed from KeyMappings with Fabric's KeyBindingHelper, fulfilling the
 * KeyPlatform interface.
 */
package com.syvafen.fabric.dlib.fabric.client;

import com.syvafen.fabric.dlib.client.KeyMappings;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public final class FabricKeys implements KeyMappings.KeyPlatform {
    @Override
    public void register(class_304 key) {
        KeyBindingHelper.registerKeyBinding(key);
    }
}
