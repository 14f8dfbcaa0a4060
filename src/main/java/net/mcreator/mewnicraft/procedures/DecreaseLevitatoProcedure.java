/*
 * Shortens beamlenght by one while levitato is active, but never below 1: at 2 it becomes 1, and
 * at 1 it stays. IncreaseLevitatoProcedure is the counterpart and stops at 17.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseLevitatoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES)).levitato && (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES)).beamlenght > 1) {
			{
				MewnicraftModVariables.PlayerVariables _vars = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES);
				_vars.beamlenght = (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES)).beamlenght - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
