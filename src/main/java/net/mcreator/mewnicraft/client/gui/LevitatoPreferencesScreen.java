/*
 * Screen for a 300×200 preferences panel with three text boxes labelled R, G and B and four
 * buttons. Box edits are reported to the menu through sendMenuStateUpdate, and updateMenuState
 * writes values pushed back in without echoing them. Each button click sends a
 * LevitatoPreferencesButtonMessage carrying its index and the menu's x, y, z to the server, and
 * also runs the same handler on the client. The boxes are created in init, so resize has to carry
 * their text across the rebuild.
 */
package net.mcreator.mewnicraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.mewnicraft.init.MewnicraftModScreens;
import net.mcreator.mewnicraft.network.LevitatoPreferencesButtonMessage;
import net.mcreator.mewnicraft.world.inventory.LevitatoPreferencesMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public class LevitatoPreferencesScreen extends AbstractContainerScreen<LevitatoPreferencesMenu> implements MewnicraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set while updateMenuState writes into the boxes, because setValue fires a box's responder
	 * and the value would otherwise be sent straight back as a user edit.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox R;
	private EditBox G;
	private EditBox B;
	private Button button_moon;
	private Button button_star;
	private Button button_ludo;
	private Button button_custom;

	public LevitatoPreferencesScreen(LevitatoPreferencesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel using these sizes to get leftPos and topPos,
		// so they must match the 300×200 texture blitted in renderBg.
		this.imageWidth = 300;
		this.imageHeight = 200;
	}

	/**
	 * Applies an externally supplied value to one text box; only elementType 0 with a String state
	 * and a name of R, G or B has an effect, and anything else is ignored.
	 */
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0) {
			if (elementState instanceof String stringState) {
				if (name.equals("R")) {
					R.setValue(stringState);
				} else if (name.equals("G")) {
					G.setValue(stringState);
				} else if (name.equals("B")) {
					B.setValue(stringState);
				}
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The boxes were registered with addWidget, not addRenderableWidget, so super.render does
		// not draw them and they are drawn explicitly here, before the tooltip so it stays on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		R.render(guiGraphics, mouseX, mouseY, partialTicks);
		G.render(guiGraphics, mouseX, mouseY, partialTicks);
		B.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Draws the whole 300×200 texture unscaled at the panel origin, with alpha blending on
		// only for this blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("mewnicraft:textures/screens/levitato_menu.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets every key and its result is returned directly, so typed characters
		// never reach the container screen's own key shortcuts.
		if (R.isFocused())
			return R.keyPressed(key, b, c);
		if (G.isFocused())
			return G.keyPressed(key, b, c);
		if (B.isFocused())
			return B.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	/**
	 * super.resize re-runs init, which builds new empty boxes, so the text is read first and
	 * written back afterwards; the restore goes through setValue with the flag off, so each
	 * responder sends the value again.
	 */
	public void resize(Minecraft minecraft, int width, int height) {
		String RValue = R.getValue();
		String GValue = G.getValue();
		String BValue = B.getValue();
		super.resize(minecraft, width, height);
		R.setValue(RValue);
		G.setValue(GValue);
		B.setValue(BValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, and the colours are packed ARGB ints drawn
		// without a shadow; each label sits level with its box to the right at x 33.
		guiGraphics.drawString(this.font, Component.translatable("gui.mewnicraft.levitato_preferences.label_r"), 18, 96, -65536, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.mewnicraft.levitato_preferences.label_g"), 18, 120, -16711936, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.mewnicraft.levitato_preferences.label_b"), 18, 145, -16776961, false);
	}

	@Override
	public void init() {
		super.init();
		// Boxes are placed relative to leftPos/topPos, which is why they have to be created in
		// init after super.init has computed those offsets.
		this.R = new EditBox(this.font, this.leftPos + 33, this.topPos + 92, 45, 18, Component.translatable("gui.mewnicraft.levitato_preferences.R"));
		R.setMaxLength(8192);
		// Each edit is forwarded under the box's own name, the same name updateMenuState matches
		// on.
		R.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "R", content, false);
		});
		this.addWidget(this.R);
		this.G = new EditBox(this.font, this.leftPos + 33, this.topPos + 117, 45, 18, Component.translatable("gui.mewnicraft.levitato_preferences.G"));
		G.setMaxLength(8192);
		G.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "G", content, false);
		});
		this.addWidget(this.G);
		this.B = new EditBox(this.font, this.leftPos + 33, this.topPos + 142, 45, 18, Component.translatable("gui.mewnicraft.levitato_preferences.B"));
		B.setMaxLength(8192);
		B.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "B", content, false);
		});
		this.addWidget(this.B);
		// The button indices are 0 moon, 1 star, 2 ludo and 3 custom; the on-screen order left to
		// right is star, moon, ludo, so the index follows the builder order, not the layout.
		button_moon = Button.builder(Component.translatable("gui.mewnicraft.levitato_preferences.button_moon"), e -> {
			int x = this.x;
			int y = this.y;
			// The message lets the server act on the click, and the direct call runs the same
			// action on the client side with identical arguments.
			PacketDistributor.sendToServer(new LevitatoPreferencesButtonMessage(0, x, y, z));
			LevitatoPreferencesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 95, this.topPos + 22, 46, 20).build();
		this.addRenderableWidget(button_moon);
		button_star = Button.builder(Component.translatable("gui.mewnicraft.levitato_preferences.button_star"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new LevitatoPreferencesButtonMessage(1, x, y, z));
			LevitatoPreferencesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 27, this.topPos + 22, 46, 20).build();
		this.addRenderableWidget(button_star);
		button_ludo = Button.builder(Component.translatable("gui.mewnicraft.levitato_preferences.button_ludo"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new LevitatoPreferencesButtonMessage(2, x, y, z));
			LevitatoPreferencesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 165, this.topPos + 22, 46, 20).build();
		this.addRenderableWidget(button_ludo);
		// Index 3 sits on its own row below the top three and is 56 wide instead of 46.
		button_custom = Button.builder(Component.translatable("gui.mewnicraft.levitato_preferences.button_custom"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new LevitatoPreferencesButtonMessage(3, x, y, z));
			LevitatoPreferencesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 26, this.topPos + 65, 56, 20).build();
		this.addRenderableWidget(button_custom);
	}
}
