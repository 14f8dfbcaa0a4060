// Stand-in for Minecraft's AttributeSupplier: an entity kind's attribute values.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps plain values per attribute, unlike Minecraft's, which holds attribute instances.
 */
public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> values = new HashMap<>();

		public Builder add(Holder<Attribute> attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(Map.copyOf(values));
		}
	}
}
