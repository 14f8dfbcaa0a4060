// Stand-in for NeoForge's ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.neoforged.bus.api.Event;

/**
 * Carries no server.
 */
public class ServerTickEvent extends Event {
	public static class Post extends ServerTickEvent {
	}
}
