// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class AbstractWidget {
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	/**
	 * Always false here; Minecraft reports real focus.
	 */
	public boolean isFocused() {
		return false;
	}
}
