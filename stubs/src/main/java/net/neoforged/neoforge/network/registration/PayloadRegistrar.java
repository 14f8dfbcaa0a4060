// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	/**
	 * Goes straight to PacketDistributor here, unlike NeoForge's registrar.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? extends FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		PacketDistributor.register(type, codec, handler);
		return this;
	}
}
