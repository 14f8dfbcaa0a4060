/*
 * Checks that booting the test host registers every item, entity type, particle type, sound and
 * menu expected under the mod's namespace. It also checks that a notebook button message sent to
 * the server sets the player's spell.
 */
package net.mcreator.mewnicraft;

import net.mcreator.mewnicraft.network.NotebookOfSpellsButtonMessage;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class BootTest extends HostTest {
	@Test
	void theHostLoadsEveryRegistrationAndTheNotebookMessage() {
		has(BuiltInRegistries.ITEM, "magic_wand");
		has(BuiltInRegistries.ENTITY_TYPE, "cloudy", "leech_bomb", "crystal_cupcake", "leech_bomb_projectile");
		has(BuiltInRegistries.PARTICLE_TYPE, "cloudy_poof", "supersonic_leech_bomb_spark", "light_frame");
		has(BuiltInRegistries.SOUND_EVENT, "poof_1", "rabbit_rocket_blast_cast", "narwhal_blast_charge", "narwhal_blast_cast");
		has(BuiltInRegistries.MENU, "notebook_of_spells", "levitato_preferences");
		// Sent at 0,64,0, a loaded position; the handler ignores unloaded chunks, as ScreensTest
		// shows for 1000,64,1000.
		PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(7, 0, 64, 0));
		// Asserted right after sending, so the host must deliver and run the message
		// synchronously.
		assertEquals(7, vars.spell);
	}

	/**
	 * Registry.get returns null for an unknown id; the name doubles as the failure message, which
	 * identifies the missing entry.
	 */
	private static void has(Registry<?> registry, String... names) {
		for (String name : names)
			assertNotNull(registry.get(ResourceLocation.fromNamespaceAndPath("mewnicraft", name)), name);
	}
}
