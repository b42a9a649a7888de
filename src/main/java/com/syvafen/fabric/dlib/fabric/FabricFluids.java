/*
 * Reads the fluids held at a block position through Fabric's sided fluid storage lookup, queried
 * with no side. It reports them as millibucket amounts keyed by fluid id, or returns null when the
 * position exposes no fluid storage at all.
 */
package com.syvafen.fabric.dlib.fabric;

import com.syvafen.fabric.dlib.world.Fluids;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class FabricFluids implements Fluids.FluidPlatform {
    @Override
    public Map<class_2960, Long> read(class_3218 level, class_2338 pos) {
        Storage<FluidVariant> storage = FluidStorage.SIDED.find(level, pos, null);
        if (storage == null) {
            return null;
        }
        Map<class_2960, Long> fluids = new HashMap<>();
        for (StorageView<FluidVariant> view : storage) {
            if (!view.isResourceBlank() && view.getAmount() > 0) {
                // Fabric amounts are in droplets; convert to millibuckets
                long millibuckets = view.getAmount() * 1000 / FluidConstants.BUCKET;
                fluids.merge(class_7923.field_41173.method_10221(view.getResource().getFluid()),
                        millibuckets, Long::sum);
            }
        }
        return fluids;
    }
}
