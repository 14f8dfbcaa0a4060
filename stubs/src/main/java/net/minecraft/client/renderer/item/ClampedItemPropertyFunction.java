// Stand-in for Minecraft's ClampedItemPropertyFunction: the value is clamped to 0..1.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ClampedItemPropertyFunction {
	float unclampedCall(ItemStack stack, Level level, LivingEntity entity, int seed);

	default float call(ItemStack stack, Level level, LivingEntity entity, int seed) {
		return Math.max(0, Math.min(1, unclampedCall(stack, level, entity, seed)));
	}
}
