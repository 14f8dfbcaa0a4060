/*
 * Clears the entity's Montado flag, which stops the tick steering until the move key sets it
 * again.
 */
package net.mcreator.mewnicraft.procedures;

import net.minecraft.world.entity.Entity;

public class CloudyRightClickedOnEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("Montado", false);
	}
}
