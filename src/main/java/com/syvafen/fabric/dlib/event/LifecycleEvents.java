/*
 * Declares the server lifecycle events as DEvents created without a pass value, so a void
 * listener's null always matches it and each invoker runs every registered listener, EARLY ones
 * first. The nested interfaces fix what each listener receives.
 */
package com.syvafen.fabric.dlib.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

/**
 * Server lifecycle events.
 */
public final class LifecycleEvents {
    public static final DEvent<Server> SERVER_STARTED = DEvent.create(Server.class);
    public static final DEvent<Server> SERVER_STOPPED = DEvent.create(Server.class);
    public static final DEvent<Server> SERVER_TICK_END = DEvent.create(Server.class);
    public static final DEvent<DatapackSync> DATAPACK_SYNC = DEvent.create(DatapackSync.class);
    public static final DEvent<RegisterCommands> REGISTER_COMMANDS = DEvent.create(RegisterCommands.class);

    /**
     * Shared by SERVER_STARTED, SERVER_STOPPED and SERVER_TICK_END, whose listeners receive only
     * the server.
     */
    public interface Server {
        void on(MinecraftServer server);
    }

    public interface DatapackSync {
        void on(class_3222 player, boolean joined);
    }

    public interface RegisterCommands {
        void on(CommandDispatcher<class_2168> dispatcher, class_7157 context, class_2170.class_5364 selection);
    }
}
