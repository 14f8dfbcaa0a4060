// Stand-in for Minecraft's HolderLookup: finds a registry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		@SuppressWarnings("unchecked")
		default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			Registry<T> registry = (Registry<T>) Registry.ALL.get(key);
			if (registry == null)
				throw new IllegalStateException("Missing registry " + key.location());
			return registry;
		}
	}
}
