/*
 * Per-tick logic for a rideable, tameable mount. It steers the mount along its rider's gaze, and
 * removes the mount once its owner's cloudylimit has reached 2 or more. The Montado flag in the
 * mount's persistent data, which the move-key procedures set and clear, gates the steering.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.init.MewnicraftModParticleTypes;
import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CloudyOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		// Velocity is replaced each tick rather than added to, so the mount moves at 0.8 times the
		// rider's unit look vector; looking straight along +x gives (0.8, 0, 0).
		if (entity.isVehicle() && entity.getPersistentData().getBoolean("Montado")) {
			speed = 0.8;
			entity.setDeltaMovement(new Vec3((entity.getFirstPassenger().getLookAngle().x * speed), (entity.getFirstPassenger().getLookAngle().y * speed), (entity.getFirstPassenger().getLookAngle().z * speed)));
		}
		// Entities that are not tameable, and mounts without an owner, skip the limit check
		// entirely.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null) {
			if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getData(MewnicraftModVariables.PLAYER_VARIABLES)).cloudylimit >= 2) {
				// Only the server discards the entity. Particles go out through the server level,
				// and the sound is broadcast on the server but played locally on the client.
				if (!entity.level().isClientSide())
					entity.discard();
				if (world instanceof ServerLevel _level)
					_level.sendParticles(MewnicraftModParticleTypes.CLOUDY_POOF.get(), x, y, z, 5, 0.1, 0.1, 0.1, 0.5);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:poof_1")), SoundSource.AMBIENT, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:poof_1")), SoundSource.AMBIENT, 1, 1, false);
					}
				}
				{
					// After this mount is removed, the owner's cloudylimit drops by one. A limit
					// of 3 becomes 2, which still meets the check on the next tick of any other
					// mount with the same owner.
					MewnicraftModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getData(MewnicraftModVariables.PLAYER_VARIABLES);
					_vars.cloudylimit = ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getData(MewnicraftModVariables.PLAYER_VARIABLES)).cloudylimit - 1;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
