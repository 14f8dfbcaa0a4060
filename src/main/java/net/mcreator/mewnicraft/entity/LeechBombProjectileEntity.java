/*
 * An arrow-based projectile whose additions are an arrow as the default pickup and, after the base
 * hit handling, a procedure call that receives the struck entity and the projectile itself.
 */
package net.mcreator.mewnicraft.entity;

import net.mcreator.mewnicraft.procedures.LeechBombProjectileProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class LeechBombProjectileEntity extends AbstractArrow {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.ARROW);

	public LeechBombProjectileEntity(EntityType<? extends LeechBombProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The target is taken from the hit result after super has applied the arrow's own damage.
		LeechBombProjectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity(), this);
	}
}
