// Stand-in for Minecraft's ItemProperties: the model properties of each item.
package net.minecraft.client.renderer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import java.util.HashMap;
import java.util.Map;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
	}

	public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		// Only per-item properties are found; Minecraft checks its generic ones, such as damage,
		// first.
		return PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
	}
}
