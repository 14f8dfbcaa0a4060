// Stand-in for Minecraft's Registry: named entries, filled on RegisterEvent.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> implements Iterable<T> {
	public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		ALL.put(key, this);
	}

	public T get(ResourceLocation id) {
		return entries.get(id);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	/**
	 * A repeated id silently replaces the old entry; Minecraft's registries reject duplicates and
	 * any registration after freezing.
	 */
	public T register(ResourceLocation id, T value) {
		entries.put(id, value);
		return value;
	}

	@Override
	public Iterator<T> iterator() {
		return entries.values().iterator();
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		T value = entries.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing " + key.location());
		return new Holder.Reference<>(key, value);
	}
}
