// Stand-in for Minecraft's Projectile: an owner and a shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.concurrent.ThreadLocalRandom;

public class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * Sets only the motion, where the game also turns the projectile to face it.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Vec3 spread = new Vec3(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).scale(0.0075 * inaccuracy);
		setDeltaMovement(new Vec3(x, y, z).normalize().add(spread).scale(velocity));
	}

	protected void onHitEntity(EntityHitResult result) {
	}
}
