/*
 * When the projectile hits a living entity, it is discarded on the server; client calls and a null
 * entity do nothing.
 */
package net.mcreator.mewnicraft.procedures;

import net.minecraft.world.entity.Entity;

public class CrystalCupcakeProjectileHitsLivingEntityProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.level().isClientSide()) {
			immediatesourceentity.discard();
		}
	}
}
