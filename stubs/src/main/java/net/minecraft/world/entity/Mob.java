// Stand-in for Minecraft's Mob: a right-click reaches mobInteract.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes();
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		// Goes straight to mobInteract; Minecraft first handles leads and spawn eggs.
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}
}
