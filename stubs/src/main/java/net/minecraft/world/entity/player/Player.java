// Stand-in for Minecraft's Player: chat is printed, cooldowns count down each tick.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	@Override
	public Component getDisplayName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		// The overlay flag is ignored, so every message prints as chat.
		System.out.println("[chat] " + message.getString());
	}

	public void closeContainer() {
		containerMenu = null;
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
		// Only Post is posted, where NeoForge also posts Pre before ticking.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
