// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	/**
	 * Both arguments are dropped; Minecraft's menu keeps them.
	 */
	protected AbstractContainerMenu(MenuType<?> type, int containerId) {
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);
}
