// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public record AttributeMap(AttributeSupplier supplier) {
	public boolean hasAttribute(Holder<Attribute> attribute) {
		return supplier.values().containsKey(attribute);
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		// A fresh instance each call, where the game keeps one.
		return hasAttribute(attribute) ? new AttributeInstance(supplier.values().get(attribute)) : null;
	}
}
