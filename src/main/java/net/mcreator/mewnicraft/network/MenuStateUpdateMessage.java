/*
 * Carries one menu state entry (a type, a name and a value) between client and server and applies
 * it to the receiving player's open menu. Only a type 0 value is written to the wire, as a string;
 * for any other type the value is dropped and arrives as null. The receiver stores the entry under
 * the same "type:name" key the sender used, and on the client it also notifies the open screen.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.init.MewnicraftModMenus;
import net.mcreator.mewnicraft.init.MewnicraftModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MewnicraftMod.MODID, "menustate_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// A type 0 value that is not a String throws ClassCastException during encoding.
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// Mirrors the writer: the value string is read only when the type is 0, so type 1 decodes
		// with a null value.
		return new MenuStateUpdateMessage(elementType, name, elementType == 0 ? buffer.readUtf() : null);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// Nothing happens if the player has closed the menu meanwhile or has a menu without
			// the state map open.
			if (context.player().containerMenu instanceof MewnicraftModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof MewnicraftModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MewnicraftMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
	}
}
