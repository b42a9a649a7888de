/*
 * Registers a plain class_3302 reload listener with Fabric by wrapping it in an
 * IdentifiableResourceReloadListener, the form that Fabric's ResourceManagerHelper accepts. The
 * wrapper supplies the given id and forwards the reload work and the name to the wrapped listener.
 */
package com.syvafen.fabric.dlib.fabric;

import com.syvafen.fabric.dlib.resource.ReloadListeners;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;

public final class FabricReload implements ReloadListeners.ReloadPlatform {
    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public void registerServerData(class_2960 id, class_3302 listener) {
        // Registration targets the resource type class_3264.field_14190; the id returned by
        // getFabricId is what Fabric uses to identify this listener, for example when other
        // listeners declare a dependency on it.
        ResourceManagerHelper.get(class_3264.field_14190)
                .registerReloadListener(new IdentifiableResourceReloadListener() {
                    @Override
                    public class_2960 getFabricId() {
                        return id;
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public CompletableFuture<Void> method_25931(class_3302.class_4045 barrier, class_3300 manager,
                            class_3695 prepareProfiler, class_3695 applyProfiler, Executor prepareExecutor,
                            Executor applyExecutor) {
                        // Passes all six arguments through unchanged, so the wrapped listener
                        // controls both the prepare and apply stages and the future returned.
                        return listener.method_25931(barrier, manager, prepareProfiler, applyProfiler, prepareExecutor,
                                applyExecutor);
                    }

                    @Override
                    public String method_22322() {
                        return listener.method_22322();
                    }
                });
    }
}
