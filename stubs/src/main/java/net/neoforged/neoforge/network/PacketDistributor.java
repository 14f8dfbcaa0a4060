// Stand-in for NeoForge's PacketDistributor: a loopback; each payload goes through its registered codec to its handler.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class PacketDistributor {
	private static final Map<CustomPacketPayload.Type<?>, Channel> CHANNELS = new HashMap<>();

	private record Channel(StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec, IPayloadHandler<CustomPacketPayload> handler) {
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? extends FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CHANNELS.put(type, new Channel((StreamCodec<FriendlyByteBuf, CustomPacketPayload>) codec, (IPayloadHandler<CustomPacketPayload>) handler));
	}

	public static void sendToServer(CustomPacketPayload payload) {
		deliver(payload, PacketFlow.SERVERBOUND, Minecraft.getInstance().player);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(payload, PacketFlow.CLIENTBOUND, player);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		level.players().forEach(player -> deliver(payload, PacketFlow.CLIENTBOUND, player));
	}

	/**
	 * The payload is encoded, decoded and handled before the send call returns, so nothing crosses
	 * a network.
	 */
	private static void deliver(CustomPacketPayload payload, PacketFlow flow, Player player) {
		Channel channel = CHANNELS.get(payload.type());
		if (channel == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		channel.codec().encode(buffer, payload);
		channel.handler().handle(channel.codec().decode(buffer), new IPayloadContext() {
			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return player;
			}

			public Connection connection() {
				return new Connection();
			}

			// Runs the task at once on the calling thread, where NeoForge queues it for the main
			// thread.
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				return CompletableFuture.runAsync(task, Runnable::run);
			}
		});
	}
}
