/*
 * On the client, pairs each of the two menu types with its screen constructor, so opening a menu
 * shows the matching screen. It also declares the interface a screen implements to receive menu
 * state changes that arrive from the server.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.client.gui.LevitatoPreferencesScreen;
import net.mcreator.mewnicraft.client.gui.NotebookOfSpellsScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MewnicraftModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MewnicraftModMenus.NOTEBOOK_OF_SPELLS.get(), NotebookOfSpellsScreen::new);
		event.register(MewnicraftModMenus.LEVITATO_PREFERENCES.get(), LevitatoPreferencesScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
