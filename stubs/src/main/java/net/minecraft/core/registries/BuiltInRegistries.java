// Stand-in for Minecraft's BuiltInRegistries (enchantments, data-driven in the game, are here too).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT);
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
	public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Registries.ENCHANTMENT);

	static {
		// Only these two enchantments are registered, each with an empty Enchantment object.
		ENCHANTMENT.register(Enchantments.KNOCKBACK.location(), new Enchantment());
		ENCHANTMENT.register(Enchantments.PIERCING.location(), new Enchantment());
	}
}
