/*
 * True for a LeechBombEntity whose ground flag is set and whose timer is a multiple of 4: timer 12
 * passes, 13 fails, and null gives false.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.entity.LeechBombEntity;
import net.minecraft.world.entity.Entity;

public class LeechBombDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LeechBombEntity _datEntL0 && _datEntL0.getEntityData().get(LeechBombEntity.DATA_ground))
				&& ((entity instanceof LeechBombEntity _datEntI ? _datEntI.getEntityData().get(LeechBombEntity.DATA_timer) : 0) % 4 == 0)) {
			return true;
		}
		return false;
	}
}
