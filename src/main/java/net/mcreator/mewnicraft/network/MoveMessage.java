/*
 * Carries the move key event from client to server: eventType 0 for a press and 1 for a release,
 * plus how long the key was held in milliseconds. The server handler queues it on the main thread
 * and then dispatches it to the press or release procedure.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.procedures.MoveOnKeyPressedProcedure;
import net.mcreator.mewnicraft.procedures.MoveOnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MoveMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<MoveMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MewnicraftMod.MODID, "key_move"));
	/**
	 * Two ints in a fixed order; the decoder reads eventType first, so both sides must keep this
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MoveMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MoveMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new MoveMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MoveMessage> type() {
		return TYPE;
	}

	public static void handleData(final MoveMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored; an exception in the queued work disconnects the sender
		// with the exception message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Runs on the server thread with the player who sent the packet.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// A type other than 0 or 1 falls through both checks and does nothing.
		if (type == 0) {
			MoveOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			MoveOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MewnicraftMod.addNetworkMessage(MoveMessage.TYPE, MoveMessage.STREAM_CODEC, MoveMessage::handleData);
	}
}
