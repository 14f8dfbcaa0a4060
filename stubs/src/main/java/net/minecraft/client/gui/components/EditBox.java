// Stand-in for Minecraft's EditBox: text up to its maximum length, its responder told of each change.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;

	/**
	 * Ignores every argument, unlike Minecraft, which places and sizes the box.
	 */
	public EditBox(Font font, int x, int y, int width, int height, Component message) {
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(value);
	}

	public String getValue() {
		return value;
	}

	/**
	 * Typing is ignored here, unlike Minecraft.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
