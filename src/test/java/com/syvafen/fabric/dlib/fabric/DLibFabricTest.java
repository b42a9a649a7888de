/*
 * Initializes DLibFabric once in a static block, then fires Fabric events by calling each one's
 * first listener and checks what dlib's events, attachments and key list receive. dlib's events
 * and attachments are static, so listeners a test registers remain for later tests.
 */
package com.syvafen.fabric.dlib.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.syvafen.fabric.dlib.client.KeyMappings;
import com.syvafen.fabric.dlib.data.Attachment;
import com.syvafen.fabric.dlib.event.DEvent;
import com.syvafen.fabric.dlib.event.LifecycleEvents;
import com.syvafen.fabric.dlib.event.PlayerEvents;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DLibFabricTest {
    static {
        new DLibFabric().onInitialize();
    }

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    final List<Object> seen = new ArrayList<>();

    @Test
    void lifecycleReachesDlib() {
        LifecycleEvents.SERVER_STOPPED.register(server -> seen.add("stopped"));
        LifecycleEvents.DATAPACK_SYNC.register((player, joined) -> seen.add(joined));
        // A null server suffices because the listener registered above never reads it.
        ServerLifecycleEvents.SERVER_STOPPED.listeners().get(0).onServerStopped(null);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.listeners().get(0).onSyncDataPackContents(null, false);
        assertEquals(List.of("stopped", false), seen);
    }

    @Test
    void earlyUseBlockDecidesAndFalseCancelsBreak() {
        PlayerEvents.USE_BLOCK.register((player, level, hand, hit) -> class_1269.field_5812);
        // Registered after the NORMAL one, yet its field_5814 wins, since EARLY runs first and any
        // result but field_5811 ends the run.
        PlayerEvents.USE_BLOCK.register(DEvent.Phase.EARLY, (player, level, hand, hit) -> class_1269.field_5814);
        assertEquals(class_1269.field_5814, UseBlockCallback.EVENT.listeners().get(0).interact(null, null, null, null));
        // Its true equals pass, so the run continues to the next listener, whose false is
        // returned.
        PlayerEvents.BREAK_BLOCK_BEFORE.register((level, player, pos, state, blockEntity) -> true);
        PlayerEvents.BREAK_BLOCK_BEFORE.register((level, player, pos, state, blockEntity) -> false);
        assertFalse(PlayerBlockBreakEvents.BEFORE.listeners().get(0).beforeBlockBreak(null, null, null, null, null));
    }

    @Test
    void attachmentStartsAtInitialValue() {
        // Needs an AttachmentPlatform provider that ServiceLoader can find, or register throws.
        Attachment<String> name = Attachment.register(class_2960.method_60655("test", "name"), null, () -> "a", false);
        class_3222 player = new class_3222();
        assertEquals("a", name.get(player));
        name.set(player, "b");
        assertEquals("b", name.get(player));
    }

    @Test
    void cloneCopiesBeforeListenersAndRespawnGetsNewPlayer() {
        Attachment<String> kept = Attachment.register(class_2960.method_60655("test", "kept"), null, () -> "", true);
        Attachment<String> lost = Attachment.register(class_2960.method_60655("test", "lost"), null, () -> "", false);
        class_3222 old = new class_3222(), alive = new class_3222(), dead = new class_3222();
        PlayerEvents.CLONE.register((from, to, died) -> seen.add(died + " " + kept.has(to) + lost.has(to)));
        PlayerEvents.RESPAWN.register((player, died) -> seen.addAll(List.of(player, died)));
        lost.set(old, "l");
        // old has only lost here; alive true means died false, so lost is copied before the
        // listener sees it, giving "false falsetrue".
        ServerPlayerEvents.COPY_FROM.listeners().get(0).copyFromPlayer(old, alive, true);
        kept.set(old, "k");
        // Now old has both; alive false means died true, so only the copyOnDeath kept reaches
        // dead, giving "true truefalse".
        ServerPlayerEvents.COPY_FROM.listeners().get(0).copyFromPlayer(old, dead, false);
        // RESPAWN receives the new player, dead, and died true.
        ServerPlayerEvents.AFTER_RESPAWN.listeners().get(0).afterRespawn(old, dead, false);
        assertEquals(List.of("false falsetrue", "true truefalse", dead, true), seen);
    }

    @Test
    void keyReachesControlsList() {
        class_304 key = new class_304();
        KeyMappings.register(key);
        assertTrue(KeyBindingHelper.KEYS.contains(key));
    }
}
