/*
 * Sets the entity's stored spell selection to 7.0, then marks the player variables dirty so the
 * new value is synced.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.world.entity.Entity;

public class SupersonicLeechBombSelectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MewnicraftModVariables.PlayerVariables _vars = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES);
			_vars.spell = 7.0;
			_vars.markSyncDirty();
		}
	}
}
