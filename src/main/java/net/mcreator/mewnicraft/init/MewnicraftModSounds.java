/*
 * Registers four sound events in a deferred register. Each is a variable-range event whose id
 * repeats its registry name under the mod namespace, so the two names must be changed together.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MewnicraftModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, MewnicraftMod.MODID);
	/**
	 * createVariableRangeEvent gives the sound no fixed range, so how far it can be heard grows
	 * with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> POOF_1 = REGISTRY.register("poof_1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("mewnicraft:poof_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RABBIT_ROCKET_BLAST_CAST = REGISTRY.register("rabbit_rocket_blast_cast",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("mewnicraft:rabbit_rocket_blast_cast")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NARWHAL_BLAST_CHARGE = REGISTRY.register("narwhal_blast_charge",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("mewnicraft:narwhal_blast_charge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NARWHAL_BLAST_CAST = REGISTRY.register("narwhal_blast_cast",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("mewnicraft:narwhal_blast_cast")));
}
