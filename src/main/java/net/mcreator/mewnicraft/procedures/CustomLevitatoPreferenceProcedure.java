/*
 * Parses the R, G and B text fields of the player's open menu as doubles, stores them in the
 * player's variables and marks them for client sync.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.init.MewnicraftModMenus;
import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CustomLevitatoPreferenceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MewnicraftModVariables.PlayerVariables _vars = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES);
			_vars.R = convert(entity, "R");
			_vars.G = convert(entity, "G");
			_vars.B = convert(entity, "B");
			_vars.markSyncDirty();
		}
	}

	/**
	 * A missing field, a non-string value, a non-player entity or unparsable text each give 0; "
	 * 2.5 " becomes 2.5 after trimming, while "abc" becomes 0.
	 */
	private static double convert(Entity entity, String textField) {
		try {
			return Double.parseDouble(((entity instanceof Player _entity && _entity.containerMenu instanceof MewnicraftModMenus.MenuAccessor _menu)
					? _menu.getMenuState().get("0:" + textField) instanceof String _s ? _s : ""
					: "").trim());
		} catch (Exception e) {
		}
		return 0;
	}
}
