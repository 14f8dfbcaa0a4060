/*
 * An arrow-based projectile that keeps the vanilla arrow's flight, damage and pickup behaviour and
 * adds two hooks. After the base hit handling it runs the hit procedure with itself. After each
 * base tick it runs the flying-tick procedure. Picking it up yields the shared arrow stack.
 */
package net.mcreator.mewnicraft.entity;

import net.mcreator.mewnicraft.procedures.CrystalCupcakeProjectileHitsLivingEntityProcedure;
import net.mcreator.mewnicraft.procedures.CrystalCupcakeWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class CrystalCupcakeEntity extends AbstractArrow {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.ARROW);

	public CrystalCupcakeEntity(EntityType<? extends CrystalCupcakeEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when a weapon fires it at a given position; the projectile stack passed up is always
	 * PROJECTILE_ITEM, whatever the caller supplies.
	 */
	public CrystalCupcakeEntity(EntityType<? extends CrystalCupcakeEntity> type, double x, double y, double z, Level world, ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		CrystalCupcakeProjectileHitsLivingEntityProcedure.execute(this);
	}

	@Override
	public void tick() {
		super.tick();
		CrystalCupcakeWhileProjectileFlyingTickProcedure.execute(this);
	}
}
