/*
 * Server-to-client payload that starts or stops an animation on an entity by writing keys into
 * that entity's persistent data on the client. An empty animation name means stop: the current
 * animation and its progress are removed, the reset flag is set and first-person is turned off.
 * Any other name stores the animation together with its override and first-person flags. The
 * message is registered through MewnicraftMod during common setup.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record PlayPlayerAnimationMessage(int entityId, String animation, boolean override, boolean firstPerson) implements CustomPacketPayload {
	public static final Type<PlayPlayerAnimationMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MewnicraftMod.MODID, "play_player_animation"));
	/**
	 * Encoded as int, UTF string, then two booleans; the reader takes the same order, with
	 * readUtf's default length limit.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PlayPlayerAnimationMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayPlayerAnimationMessage message) -> {
		buffer.writeInt(message.entityId);
		buffer.writeUtf(message.animation);
		buffer.writeBoolean(message.override);
		buffer.writeBoolean(message.firstPerson);
	}, (RegistryFriendlyByteBuf buffer) -> new PlayPlayerAnimationMessage(buffer.readInt(), buffer.readUtf(), buffer.readBoolean(), buffer.readBoolean()));

	@Override
	public Type<PlayPlayerAnimationMessage> type() {
		return TYPE;
	}

	public static void handleData(final PlayPlayerAnimationMessage message, final IPayloadContext context) {
		// Only clientbound copies are handled; the server ignores one sent back to it despite the
		// two-way registration.
		if (context.flow() == PacketFlow.CLIENTBOUND) {
			context.enqueueWork(() -> {
				// The id is resolved in the receiving client player's level; an entity that is not
				// loaded there yields null and the message is dropped silently.
				Entity entity = context.player().level().getEntity(message.entityId);
				if (entity == null)
					return;
				CompoundTag nbt = entity.getPersistentData();
				// The stop branch leaves OverrideCurrentAnimation as it was, and the play branch
				// never touches PlayerAnimationProgress or ResetPlayerAnimation.
				if (message.animation.isEmpty()) {
					nbt.remove("PlayerCurrentAnimation");
					nbt.remove("PlayerAnimationProgress");
					nbt.putBoolean("ResetPlayerAnimation", true);
					nbt.putBoolean("FirstPersonAnimation", false);
				} else {
					nbt.putString("PlayerCurrentAnimation", message.animation);
					nbt.putBoolean("OverrideCurrentAnimation", message.override);
					nbt.putBoolean("FirstPersonAnimation", message.firstPerson);
				}
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MewnicraftMod.addNetworkMessage(TYPE, STREAM_CODEC, PlayPlayerAnimationMessage::handleData);
	}
}
