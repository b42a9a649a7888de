// Stand-in for Mojang's Brigadier CommandDispatcher.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
