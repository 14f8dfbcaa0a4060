/*
 * Returns whether the entity is a leech bomb whose south flag is set; null or any other entity
 * type gives false.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.entity.LeechBombEntity;
import net.minecraft.world.entity.Entity;

public class SouthLeechBombDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LeechBombEntity _datEntL0 && _datEntL0.getEntityData().get(LeechBombEntity.DATA_south));
	}
}
