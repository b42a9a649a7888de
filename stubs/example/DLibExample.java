// The start: does Fabric Loader's part, then fires events as a mod and the game would.
package example;

import com.syvafen.fabric.dlib.data.Attachment;
import com.syvafen.fabric.dlib.event.LifecycleEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class DLibExample {
    public static void main(String[] args) throws Exception {
        // Takes only the first class listed after the exact text "main": [ with one space, unlike
        // Fabric Loader, which parses fabric.mod.json and runs every main entrypoint.
        String main = new String(DLibExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .split("\"main\": \\[\"")[1].split("\"")[0];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

        LifecycleEvents.SERVER_STARTED.register(server -> System.out.println("dlib: server started"));
        Attachment<Integer> deaths = Attachment.register(class_2960.method_60655("example", "deaths"), null, () -> 0,
                true);
        ServerLifecycleEvents.SERVER_STARTED.listeners().get(0).onServerStarted(new MinecraftServer());
        System.out.println("block use: " + UseBlockCallback.EVENT.listeners().get(0).interact(null, null, null, null));
        class_3222 player = new class_3222(), respawned = new class_3222();
        deaths.set(player, 1);
        ServerPlayerEvents.COPY_FROM.listeners().get(0).copyFromPlayer(player, respawned, false);
        ServerPlayerEvents.AFTER_RESPAWN.listeners().get(0).afterRespawn(player, respawned, false);
        System.out.println(deaths + " after death and respawn: " + deaths.get(respawned));
    }
}
