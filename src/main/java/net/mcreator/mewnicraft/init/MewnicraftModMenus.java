/*
 * Registers the two menu types through IMenuTypeExtension, so their constructors receive the extra
 * buffer data. It also defines the interface that menus implement to hold a string-keyed state map
 * shared with their screens. sendMenuStateUpdate stores a value locally and mirrors it to the
 * other side.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.network.MenuStateUpdateMessage;
import net.mcreator.mewnicraft.world.inventory.LevitatoPreferencesMenu;
import net.mcreator.mewnicraft.world.inventory.NotebookOfSpellsMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import java.util.Map;

public class MewnicraftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, MewnicraftMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<NotebookOfSpellsMenu>> NOTEBOOK_OF_SPELLS = REGISTRY.register("notebook_of_spells", () -> IMenuTypeExtension.create(NotebookOfSpellsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LevitatoPreferencesMenu>> LEVITATO_PREFERENCES = REGISTRY.register("levitato_preferences", () -> IMenuTypeExtension.create(LevitatoPreferencesMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Keys join the type and the name with a colon; type 0 and name R give "0:R", the form
			// CustomLevitatoPreferenceProcedure reads.
			getMenuState().put(elementType + ":" + name, elementState);
			// A server player means this runs on the server, so the update goes to that player's
			// client; otherwise it is sent to the server.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else {
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}
	}
}
