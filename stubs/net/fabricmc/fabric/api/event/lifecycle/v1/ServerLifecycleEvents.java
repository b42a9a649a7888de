// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface ServerLifecycleEvents {
    Event<ServerStarted> SERVER_STARTED = new Event<>();
    Event<ServerStopped> SERVER_STOPPED = new Event<>();
    Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = new Event<>();

    interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }

    interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }

    interface SyncDataPackContents {
        void onSyncDataPackContents(class_3222 player, boolean joined);
    }
}
