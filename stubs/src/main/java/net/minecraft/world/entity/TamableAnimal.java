// Stand-in for Minecraft's TamableAnimal: remembers the player who tamed it, and must say what food it takes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void tame(Player player) {
		// Sets no tamed flag, unlike Minecraft.
		owner = player;
	}

	public LivingEntity getOwner() {
		return owner;
	}

	public abstract boolean isFood(ItemStack stack);
}
