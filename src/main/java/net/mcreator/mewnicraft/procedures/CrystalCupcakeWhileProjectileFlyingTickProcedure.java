/*
 * Each flight tick turns gravity off if it is still on, so the projectile keeps a straight path.
 * The server discards it once it is 40 ticks old.
 */
package net.mcreator.mewnicraft.procedures;

import net.minecraft.world.entity.Entity;

public class CrystalCupcakeWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.isNoGravity()) {
			immediatesourceentity.setNoGravity(true);
		}
		if (immediatesourceentity.tickCount >= 40) {
			if (!immediatesourceentity.level().isClientSide()) {
				immediatesourceentity.discard();
			}
		}
	}
}
