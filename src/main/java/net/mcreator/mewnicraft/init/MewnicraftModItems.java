/*
 * Registers the magic wand item in a deferred item register and, on the client only, attaches a
 * model property to it. The property is added inside enqueueWork during client setup, so it runs
 * on the main thread after registration, when MAGIC_WAND.get() resolves. On each render its value
 * is the procedure's result for that stack, cast to float.
 */
package net.mcreator.mewnicraft.init;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.item.MagicWandItem;
import net.mcreator.mewnicraft.procedures.MagicWandPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MewnicraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, MewnicraftMod.MODID);
	public static final DeferredHolder<Item, Item> MAGIC_WAND = REGISTRY.register("magic_wand", MagicWandItem::new);

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			event.enqueueWork(() -> {
				// The world, entity and id arguments are ignored; only the stack decides the
				// property value.
				ItemProperties.register(MAGIC_WAND.get(), ResourceLocation.parse("mewnicraft:magic_wand_wand"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) MagicWandPropertyValueProviderProcedure.execute(itemStackToRender));
			});
		}
	}
}
