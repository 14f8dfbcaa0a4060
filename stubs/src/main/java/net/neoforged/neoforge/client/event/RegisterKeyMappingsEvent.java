// Stand-in for NeoForge's RegisterKeyMappingsEvent: collects the mappings by name.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

import java.util.HashMap;
import java.util.Map;

public class RegisterKeyMappingsEvent extends Event {
	public final Map<String, KeyMapping> mappings = new HashMap<>();

	public void register(KeyMapping key) {
		mappings.put(key.getName(), key);
	}
}
