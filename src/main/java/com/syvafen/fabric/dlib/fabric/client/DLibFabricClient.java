/*
 * Forwards Fabric client callbacks for ticks, disconnects, HUD drawing, item tooltips and screen
 * rendering to the matching ClientEvents invokers during client initialization.
 */
package com.syvafen.fabric.dlib.fabric.client;

import com.syvafen.fabric.dlib.client.ClientEvents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public final class DLibFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> ClientEvents.TICK_START.invoker().on(client));
        ClientTickEvents.END_CLIENT_TICK.register(client -> ClientEvents.TICK_END.invoker().on(client));
        // Only the client is forwarded; the network handler that Fabric provides is dropped.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                ClientEvents.DISCONNECT.invoker().on(client));
        HudRenderCallback.EVENT.register((graphics, delta) -> ClientEvents.HUD.invoker().on(graphics, delta));
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) ->
                ClientEvents.ITEM_TOOLTIP.invoker().on(stack, context, flag, lines));
        // afterRender belongs to a single screen instance, so a render listener is attached each
        // time a screen finishes init; the screen forwarded is the one Fabric passes to the render
        // callback.
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) ->
                ScreenEvents.afterRender(screen).register((s, graphics, mouseX, mouseY, delta) ->
                        ClientEvents.SCREEN_AFTER_RENDER.invoker().on(s, graphics, mouseX, mouseY, delta)));
    }
}
