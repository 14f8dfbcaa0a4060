/*
 * True when vertical speed is at most -0.08 or at least 0; a value of -0.04, for example, gives
 * false.
 */
package net.mcreator.mewnicraft.procedures;

import net.minecraft.world.entity.Entity;

public class Narwhal1PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getDeltaMovement().y() <= -0.08 || entity.getDeltaMovement().y() >= 0;
	}
}
