/*
 * On the client, registers the rainbow fist model's layer location with its body-layer factory
 * during the layer definitions event, so renderers can bake that model afterwards.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.client.model.Modelrainbowfist;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MewnicraftModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelrainbowfist.LAYER_LOCATION, Modelrainbowfist::createBodyLayer);
	}
}
