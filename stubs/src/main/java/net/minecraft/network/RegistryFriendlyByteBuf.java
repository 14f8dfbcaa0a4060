// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * Every buffer shares this one global view, unlike Minecraft, where each buffer carries its
	 * own.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.ALL;
	}
}
