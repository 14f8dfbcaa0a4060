/*
 * Writes 242, 0 and 255 into the entity's R, G and B player variables, then marks them dirty so
 * all three values sync together.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.world.entity.Entity;

public class StarLevitatoPreferenceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MewnicraftModVariables.PlayerVariables _vars = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES);
			_vars.R = 242.0;
			_vars.G = 0.0;
			_vars.B = 255.0;
			_vars.markSyncDirty();
		}
	}
}
