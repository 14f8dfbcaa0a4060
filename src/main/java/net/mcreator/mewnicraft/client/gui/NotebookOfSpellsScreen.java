/*
 * Pausing screen for a 327×224 spell notebook that shows nine text-only buttons in two columns
 * over a background image. Each button sends a NotebookOfSpellsButtonMessage with its own index, 0
 * through 8, plus the menu's x, y, z to the server, and then calls the same handler on the client.
 * It takes part in the shared screen-accessor interface but ignores any menu state pushed to it,
 * and it draws no labels.
 */
package net.mcreator.mewnicraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.mewnicraft.init.MewnicraftModScreens;
import net.mcreator.mewnicraft.network.NotebookOfSpellsButtonMessage;
import net.mcreator.mewnicraft.world.inventory.NotebookOfSpellsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

public class NotebookOfSpellsScreen extends AbstractContainerScreen<NotebookOfSpellsMenu> implements MewnicraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_rainbow_fist_punch;
	private Button button_ss0winter_storm_hyper_blow;
	private Button button_ss7ssolevitato;
	private Button button_ss7ssonarwhal_blast;
	private Button button_ss7ssomidnight_shriek;
	private Button button_ss7ssobunny_rabbit_blast;
	private Button button_ss7ssosuper_sparkle_cloudy;
	private Button button_ss7ssosupersonic_leech_bomb;
	private Button button_ss7ssocupcake_blast;

	public NotebookOfSpellsScreen(NotebookOfSpellsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size drives the centring of leftPos and topPos; the background texture is
		// slightly larger and is offset in renderBg to cover it.
		this.imageWidth = 327;
		this.imageHeight = 224;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// All buttons are renderable widgets, so super.render draws them and only the tooltip
		// needs drawing here.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 331×230 texture starts 2 px left of and 4 px above the panel, so it spans leftPos−2
		// to leftPos+329 and topPos−4 to topPos+226, overhanging the 327×224 panel by 2 px on the
		// right and 2 px at the bottom.
		guiGraphics.blit(ResourceLocation.parse("mewnicraft:textures/screens/notebook_of_spells.png"), this.leftPos - 2, this.topPos - 4, 0, 0, 331, 230, 331, 230);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is caught before super.keyPressed and returns true, so it closes the container
		// through the player and nothing else handles the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// PlainTextButton draws only its text, so the page art shows through; the left column is
		// at x 8 with rows about 26 px apart from y 17 to y 173.
		button_rainbow_fist_punch = new PlainTextButton(this.leftPos + 8, this.topPos + 17, 119, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_rainbow_fist_punch"), e -> {
			// The x and y copies shadow the fields with the same values, while z is read straight
			// from the field.
			int x = this.x;
			int y = this.y;
			// The server receives the index to act on, and the direct call runs the same action
			// locally with the same index and position.
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(0, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_rainbow_fist_punch);
		button_ss0winter_storm_hyper_blow = new PlainTextButton(this.leftPos + 8, this.topPos + 43, 155, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss0winter_storm_hyper_blow"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(1, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss0winter_storm_hyper_blow);
		button_ss7ssolevitato = new PlainTextButton(this.leftPos + 8, this.topPos + 69, 88, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssolevitato"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(2, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssolevitato);
		button_ss7ssonarwhal_blast = new PlainTextButton(this.leftPos + 8, this.topPos + 94, 114, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssonarwhal_blast"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(3, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssonarwhal_blast);
		button_ss7ssomidnight_shriek = new PlainTextButton(this.leftPos + 8, this.topPos + 121, 124, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssomidnight_shriek"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(4, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssomidnight_shriek);
		button_ss7ssobunny_rabbit_blast = new PlainTextButton(this.leftPos + 8, this.topPos + 146, 140, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssobunny_rabbit_blast"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(5, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssobunny_rabbit_blast);
		button_ss7ssosuper_sparkle_cloudy = new PlainTextButton(this.leftPos + 8, this.topPos + 173, 150, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssosuper_sparkle_cloudy"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(6, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssosuper_sparkle_cloudy);
		// The second column starts at x 191, and its first button takes index 7 after the seven in
		// the left column.
		button_ss7ssosupersonic_leech_bomb = new PlainTextButton(this.leftPos + 191, this.topPos + 16, 155, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssosupersonic_leech_bomb"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(7, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssosupersonic_leech_bomb);
		// Index 8 is the last button; a new spell button would need the next index here and
		// matching handling in NotebookOfSpellsButtonMessage.
		button_ss7ssocupcake_blast = new PlainTextButton(this.leftPos + 191, this.topPos + 42, 114, 20, Component.translatable("gui.mewnicraft.notebook_of_spells.button_ss7ssocupcake_blast"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NotebookOfSpellsButtonMessage(8, x, y, z));
			NotebookOfSpellsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_ss7ssocupcake_blast);
	}
}
