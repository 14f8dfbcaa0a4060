/*
 * Declares three particle types in a deferred register under the mod id. Each is a
 * SimpleParticleType carrying no extra data, with the flag set to false, so it obeys the client's
 * normal particle limits rather than overriding them.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MewnicraftModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, MewnicraftMod.MODID);
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CLOUDY_POOF = REGISTRY.register("cloudy_poof", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SUPERSONIC_LEECH_BOMB_SPARK = REGISTRY.register("supersonic_leech_bomb_spark", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHT_FRAME = REGISTRY.register("light_frame", () -> new SimpleParticleType(false));
}
