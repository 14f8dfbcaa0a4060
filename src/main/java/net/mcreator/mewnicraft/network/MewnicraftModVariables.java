/*
 * Keeps per-player values in a serializable data attachment and keeps the client copy in step with
 * the server. Server code changes a field and calls markSyncDirty. At the end of that player's
 * next tick, the handler sends the whole set as NBT and clears the flag. The client decodes the
 * set and copies it into its own attachment. The sync message type is registered during common
 * setup.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import java.util.function.Supplier;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MewnicraftModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MewnicraftMod.MODID);
	/**
	 * serializable saves the attachment with the player through serializeNBT and restores it with
	 * deserializeNBT; a new player starts with every field at 0 or false.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MewnicraftMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
			// Only server players are checked. getData creates the attachment on first use, so a
			// player whose values were never changed gets the defaults and no packet.
			if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
				// Cleared only after sending, so any number of markSyncDirty calls before a
				// post-tick lead to one full sync.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private and left out of the NBT, so it is neither saved nor synced.
		 */
		boolean _syncDirty = false;
		public double spell = 0;
		public double wand = 0;
		public boolean wandchange = false;
		public double R = 0;
		public double G = 0;
		public double B = 0;
		public double beamlenght = 0;
		public double beamcounter = 0;
		public double cloudylimit = 0;
		public boolean levitato = false;
		public double randomyaw = 0;
		public double randompitch = 0;

		/**
		 * Writes all twelve public fields under their own names. deserializeNBT must read the same
		 * keys, since a missing key reads back as 0 or false.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("spell", spell);
			nbt.putDouble("wand", wand);
			nbt.putBoolean("wandchange", wandchange);
			nbt.putDouble("R", R);
			nbt.putDouble("G", G);
			nbt.putDouble("B", B);
			nbt.putDouble("beamlenght", beamlenght);
			nbt.putDouble("beamcounter", beamcounter);
			nbt.putDouble("cloudylimit", cloudylimit);
			nbt.putBoolean("levitato", levitato);
			nbt.putDouble("randomyaw", randomyaw);
			nbt.putDouble("randompitch", randompitch);
			return nbt;
		}

		/**
		 * Overwrites every field, so keys absent from the tag reset to 0 or false instead of
		 * keeping their old values.
		 */
		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			spell = nbt.getDouble("spell");
			wand = nbt.getDouble("wand");
			wandchange = nbt.getBoolean("wandchange");
			R = nbt.getDouble("R");
			G = nbt.getDouble("G");
			B = nbt.getDouble("B");
			beamlenght = nbt.getDouble("beamlenght");
			beamcounter = nbt.getDouble("beamcounter");
			cloudylimit = nbt.getDouble("cloudylimit");
			levitato = nbt.getBoolean("levitato");
			randomyaw = nbt.getDouble("randomyaw");
			randompitch = nbt.getDouble("randompitch");
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MewnicraftMod.MODID, "player_variables_sync"));
		/**
		 * The whole variable set travels as one NBT tag each time, not just the changed fields.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only client-bound packets are applied, so this message sent to the server changes
			// nothing.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Copies by serializing and then deserializing, so the client keeps its own
				// attachment object; an exception in the queued work disconnects with its message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
