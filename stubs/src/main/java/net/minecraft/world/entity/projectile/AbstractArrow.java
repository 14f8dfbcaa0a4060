// Stand-in for Minecraft's AbstractArrow: it falls unless no-gravity and hits the first other entity in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup pickup = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * The pickup and weapon stacks are ignored here.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected abstract ItemStack getDefaultPickupItem();

	/**
	 * Ignored here, so these arrows carry no damage value.
	 */
	public void setBaseDamage(double baseDamage) {
	}

	public void setCritArrow(boolean critArrow) {
	}

	@Override
	public void tick() {
		baseTick();
		Vec3 from = new Vec3(getX(), getY(), getZ()), motion = getDeltaMovement();
		Entity hit = null;
		double nearest = 2;
		for (Entity entity : level().entities) {
			double time = entity == this || entity == getOwner() || entity instanceof Projectile || entity.isRemoved() ? 2 : hitTime(entity, from, motion);
			if (time < nearest) {
				nearest = time;
				hit = entity;
			}
		}
		if (hit != null)
			onHitEntity(new EntityHitResult(hit));
		if (isRemoved())
			return;
		// Unlike the game, no blocks are tested, so only entity hits are found.
		setPos(from.x() + motion.x(), from.y() + motion.y(), from.z() + motion.z());
		setDeltaMovement(motion.scale(0.99).add(new Vec3(0, isNoGravity() ? 0 : -0.05, 0)));
	}

	private static double hitTime(Entity entity, Vec3 from, Vec3 motion) {
		double half = entity.getType().getWidth() / 2 + 0.3;
		double[] low = {entity.getX() - half, entity.getY() - 0.3, entity.getZ() - half};
		double[] high = {entity.getX() + half, entity.getY() + entity.getType().getHeight() + 0.3, entity.getZ() + half};
		double[] start = {from.x(), from.y(), from.z()}, step = {motion.x(), motion.y(), motion.z()};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (start[i] < low[i] || start[i] > high[i])
					return 2;
			} else {
				double a = (low[i] - start[i]) / step[i], b = (high[i] - start[i]) / step[i];
				enter = Math.max(enter, Math.min(a, b));
				exit = Math.min(exit, Math.max(a, b));
			}
		}
		return enter <= exit ? enter : 2;
	}

	public enum Pickup {
		DISALLOWED
	}
}
