// Stand-in for NeoForge's DeferredHolder: the registered value, once RegisterEvent has run.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	T value;

	DeferredHolder(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Registry object not present: " + id);
		return value;
	}
}
