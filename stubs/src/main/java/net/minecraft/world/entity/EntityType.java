// Stand-in for Minecraft's EntityType: makes entities of one kind and size.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/**
	 * With a null factory, create on this type throws NullPointerException; Minecraft's player
	 * type yields null instead.
	 */
	public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).sized(0.6f, 1.8f).build("player");
	private final EntityFactory<T> factory;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	/**
	 * No finalizeSpawn is called, unlike Minecraft's spawn for mobs.
	 */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(String name) {
			return new EntityType<>(factory, width, height);
		}
	}
}
