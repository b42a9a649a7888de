/*
 * Bridges Fabric API callbacks into the library's own event objects at mod initialization, so the
 * rest of the library listens to LifecycleEvents, PlayerEvents and DEvent phases rather than to
 * Fabric types. Each Fabric callback is registered once and forwards its arguments to the matching
 * invoker, returning whatever that invoker returns. Block use is split across two Fabric phases
 * mapped to DEvent.Phase.EARLY and NORMAL. Player copying first transfers attached data through
 * Clones and only then notifies listeners.
 */
package com.syvafen.fabric.dlib.fabric;

import com.syvafen.fabric.dlib.data.Clones;
import com.syvafen.fabric.dlib.event.DEvent;
import com.syvafen.fabric.dlib.event.LifecycleEvents;
import com.syvafen.fabric.dlib.event.PlayerEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_2960;

public final class DLibFabric implements ModInitializer {
    /**
     * Phase id for UseBlockCallback; it has meaning only once it is ordered against the default
     * phase below.
     */
    private static final class_2960 EARLY = class_2960.method_60655("dlib", "early");

    @Override
    public void onInitialize() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> LifecycleEvents.SERVER_STARTED.invoker().on(server));
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> LifecycleEvents.SERVER_STOPPED.invoker().on(server));
        ServerTickEvents.END_SERVER_TICK.register(server -> LifecycleEvents.SERVER_TICK_END.invoker().on(server));
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((player, joined) ->
                LifecycleEvents.DATAPACK_SYNC.invoker().on(player, joined));

        CommandRegistrationCallback.EVENT.register((dispatcher, context, selection) ->
                LifecycleEvents.REGISTER_COMMANDS.invoker().on(dispatcher, context, selection));

        // Orders the EARLY phase ahead of Fabric's default phase, so library EARLY listeners see a
        // block use before NORMAL ones and before callbacks that other mods register without a
        // phase; a non-PASS result from an EARLY listener stops the later callbacks.
        UseBlockCallback.EVENT.addPhaseOrdering(EARLY, Event.DEFAULT_PHASE);
        UseBlockCallback.EVENT.register(EARLY, (player, level, hand, hit) ->
                PlayerEvents.USE_BLOCK.invoker(DEvent.Phase.EARLY).on(player, level, hand, hit));
        UseBlockCallback.EVENT.register((player, level, hand, hit) ->
                PlayerEvents.USE_BLOCK.invoker(DEvent.Phase.NORMAL).on(player, level, hand, hit));
        UseItemCallback.EVENT.register((player, level, hand) ->
                PlayerEvents.USE_ITEM.invoker().on(player, level, hand));
        AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) ->
                PlayerEvents.ATTACK_BLOCK.invoker().on(player, level, hand, pos, direction));

        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) ->
                PlayerEvents.BREAK_BLOCK_BEFORE.invoker().on(level, player, pos, state, blockEntity));
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) ->
                PlayerEvents.BREAK_BLOCK_AFTER.invoker().on(level, player, pos, state, blockEntity));

        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((level, killer, killed) ->
                PlayerEvents.KILLED.invoker().on(level, killer, killed));

        // Fabric's alive flag is true when the player is copied without having died, so it is
        // inverted into a death flag here and at RESPAWN; Clones.copy runs first so CLONE
        // listeners already see the copied values on newPlayer.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            Clones.copy(oldPlayer, newPlayer, !alive);
            PlayerEvents.CLONE.invoker().on(oldPlayer, newPlayer, !alive);
        });
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) ->
                PlayerEvents.RESPAWN.invoker().on(newPlayer, !alive));
    }
}
