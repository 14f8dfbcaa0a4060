// Stand-in for Minecraft's RegistryAccess: the registries the world knows.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess ALL = new RegistryAccess() {
	};
}
