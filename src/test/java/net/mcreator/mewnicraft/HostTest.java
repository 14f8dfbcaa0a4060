/*
 * Gives each test a freshly booted game host and the host player's variable attachment; act feeds
 * script lines to the host in order.
 */
package net.mcreator.mewnicraft;

import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.minecraft.server.GameHost;
import org.junit.jupiter.api.BeforeEach;

abstract class HostTest {
	GameHost host;
	MewnicraftModVariables.PlayerVariables vars;

	@BeforeEach
	void boot() throws Exception {
		host = new GameHost();
		// Kept as the live attachment, so tests read and write player variables directly.
		vars = host.player.getData(MewnicraftModVariables.PLAYER_VARIABLES);
	}

	void act(String... lines) {
		for (String line : lines)
			host.act(line);
	}
}
