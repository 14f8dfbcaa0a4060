/*
 * Declares the mod's four entity types in a deferred register, each with a mob category and a
 * hitbox size, and supplies attributes for the two living ones. Each holder resolves only once the
 * register has been attached to the mod bus (done in MewnicraftMod's constructor) and the registry
 * event has fired. Cloudy is a 0.6×1.8 creature and the leech bomb is a 0.6×1.8 monster; the
 * crystal cupcake and the leech bomb projectile are 0.5×0.5 MISC entities.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.entity.CloudyEntity;
import net.mcreator.mewnicraft.entity.CrystalCupcakeEntity;
import net.mcreator.mewnicraft.entity.LeechBombEntity;
import net.mcreator.mewnicraft.entity.LeechBombProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MewnicraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, MewnicraftMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<CloudyEntity>> CLOUDY = register("cloudy",
			EntityType.Builder.<CloudyEntity>of(CloudyEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LeechBombEntity>> LEECH_BOMB = register("leech_bomb",
			EntityType.Builder.<LeechBombEntity>of(LeechBombEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrystalCupcakeEntity>> CRYSTAL_CUPCAKE = register("crystal_cupcake",
			EntityType.Builder.<CrystalCupcakeEntity>of(CrystalCupcakeEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<LeechBombProjectileEntity>> LEECH_BOMB_PROJECTILE = register("leech_bomb_projectile",
			EntityType.Builder.<LeechBombProjectileEntity>of(LeechBombProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	/**
	 * The builder is captured and built lazily inside the supplier, with the registry name passed
	 * as the build id, so no type exists until registration time.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * The holders' get() calls here are valid because attribute creation fires after entity types
	 * are registered.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the two mob types get attribute sets; a living entity type without them cannot be
		// spawned, while the two MISC types need none here.
		event.put(CLOUDY.get(), CloudyEntity.createAttributes().build());
		event.put(LEECH_BOMB.get(), LeechBombEntity.createAttributes().build());
	}
}
