/*
 * Discards the projectile on the server only when the entity it hit is a LeechBombEntity. Hits on
 * other entities, client-side calls and null arguments leave it in place.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.entity.LeechBombEntity;
import net.minecraft.world.entity.Entity;

public class LeechBombProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (entity instanceof LeechBombEntity) {
			if (!immediatesourceentity.level().isClientSide()) {
				immediatesourceentity.discard();
			}
		}
	}
}
