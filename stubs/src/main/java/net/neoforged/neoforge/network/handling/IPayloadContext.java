// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

import java.util.concurrent.CompletableFuture;

public interface IPayloadContext {
	PacketFlow flow();

	Player player();

	Connection connection();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
