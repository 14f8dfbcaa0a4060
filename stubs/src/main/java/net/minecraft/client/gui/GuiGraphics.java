// Stand-in for Minecraft's GuiGraphics: there is no rendering, so it draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return x;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}
}
