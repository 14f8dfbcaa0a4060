// Stand-in for Minecraft's Screen: its widgets, in the order they are added.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		init();
	}

	protected void init() {
	}

	public List<AbstractWidget> children() {
		return children;
	}

	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return addWidget(widget);
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : renderables)
			widget.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void resize(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	/**
	 * Always false here; Minecraft's Screen handles Escape and Tab focus keys and passes other
	 * keys to the focused widget.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public boolean isPauseScreen() {
		return true;
	}
}
