/*
 * Sets Montado on the rider's vehicle when it is a CloudyEntity, which lets the mount's tick
 * update steer it by look direction.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.entity.CloudyEntity;
import net.minecraft.world.entity.Entity;

public class MoveOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getVehicle() instanceof CloudyEntity) {
			entity.getVehicle().getPersistentData().putBoolean("Montado", true);
		}
	}
}
