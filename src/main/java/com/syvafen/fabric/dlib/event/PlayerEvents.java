/*
 * Declares the player events as DEvents; the pass value given to create decides how far each
 * invoker runs. For USE_BLOCK, USE_ITEM and ATTACK_BLOCK, listeners run while they return
 * field_5811 and the first other result is returned, field_5811 itself when none differs;
 * BREAK_BLOCK_BEFORE runs while listeners return true. The other four have no pass value, so every
 * listener runs.
 */
package com.syvafen.fabric.dlib.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/**
 * Player events; a false from BREAK_BLOCK_BEFORE cancels.
 */
public final class PlayerEvents {
    /**
     * E.g. an EARLY listener returning field_5814 and a NORMAL one returning field_5812 give
     * field_5814, as the NORMAL listener never runs.
     */
    public static final DEvent<UseBlock> USE_BLOCK = DEvent.create(UseBlock.class, class_1269.field_5811);
    public static final DEvent<UseItem> USE_ITEM = DEvent.create(UseItem.class, class_1269.field_5811);
    public static final DEvent<AttackBlock> ATTACK_BLOCK = DEvent.create(AttackBlock.class, class_1269.field_5811);
    /**
     * Boxed true; the proxy boxes each listener's boolean and compares it with Objects.equals, so
     * with no listeners the invoker also answers true.
     */
    public static final DEvent<BreakBlockBefore> BREAK_BLOCK_BEFORE = DEvent.create(BreakBlockBefore.class, true);
    public static final DEvent<BreakBlockAfter> BREAK_BLOCK_AFTER = DEvent.create(BreakBlockAfter.class);
    public static final DEvent<Killed> KILLED = DEvent.create(Killed.class);
    public static final DEvent<Clone> CLONE = DEvent.create(Clone.class);
    public static final DEvent<Respawn> RESPAWN = DEvent.create(Respawn.class);

    public interface UseBlock {
        class_1269 on(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit);
    }

    public interface UseItem {
        class_1269 on(class_1657 player, class_1937 level, class_1268 hand);
    }

    public interface AttackBlock {
        class_1269 on(class_1657 player, class_1937 level, class_1268 hand, class_2338 pos, class_2350 direction);
    }

    public interface BreakBlockBefore {
        boolean on(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
    }

    public interface BreakBlockAfter {
        void on(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
    }

    public interface Killed {
        void on(class_3218 level, class_1297 killer, class_1309 killed);
    }

    public interface Clone {
        void on(class_3222 oldPlayer, class_3222 newPlayer, boolean died);
    }

    public interface Respawn {
        void on(class_3222 player, boolean died);
    }
}
