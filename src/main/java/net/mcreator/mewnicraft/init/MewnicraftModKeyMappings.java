/*
 * Defines a client key, V by default, that reports its presses and releases to the server as
 * MoveMessage packets, and registers it with the key mapping event.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.network.MoveMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MewnicraftModKeyMappings {
	public static final KeyMapping MOVE = new KeyMapping("key.mewnicraft.move", GLFW.GLFW_KEY_V, "key.categories.mewnicraft") {
		// Holds the last state seen, so repeated setDown calls with the same value send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MoveMessage(0, 0));
				MOVE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Hold time in milliseconds since the last press; for example, a press at 1000 and
				// a release at 1250 sends MoveMessage(1, 250).
				int dt = (int) (System.currentTimeMillis() - MOVE_LASTPRESS);
				PacketDistributor.sendToServer(new MoveMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	private static long MOVE_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MOVE);
	}
}
