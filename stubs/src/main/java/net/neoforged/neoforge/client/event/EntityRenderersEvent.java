// Stand-in for NeoForge's EntityRenderersEvent: collects the model layer definitions.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.bus.api.Event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/**
		 * Public for reading back; NeoForge's event exposes no such map.
		 */
		public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			layers.put(layerLocation, supplier);
		}
	}
}
