// Stand-in for Minecraft's DefaultAttributes: a living entity without registered attributes cannot be made.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import java.util.HashMap;
import java.util.Map;

public class DefaultAttributes {
	/**
	 * Starts with the player only and stays writable, unlike Minecraft's fixed vanilla map.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for " + type);
		return supplier;
	}
}
