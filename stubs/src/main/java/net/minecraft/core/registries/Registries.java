// Stand-in for Minecraft's Registries: the keys of the registries the mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class Registries {
	public static final ResourceKey<Registry<Item>> ITEM = key("item");
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
	public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
	public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");
	public static final ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
	public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = key("enchantment");

	private static <T> ResourceKey<Registry<T>> key(String name) {
		return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name));
	}
}
