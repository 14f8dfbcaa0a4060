// Stand-in for Minecraft's MenuScreens: the screen made for each menu type.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import java.util.HashMap;
import java.util.Map;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> Screen create(MenuType<M> type, M menu, Inventory inventory, Component title) {
		// A type with no registered constructor throws NullPointerException here; Minecraft logs a
		// warning and opens nothing.
		return ((ScreenConstructor<M, ?>) SCREENS.get(type)).create(menu, inventory, title);
	}

	public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
		U create(M menu, Inventory inventory, Component title);
	}
}
