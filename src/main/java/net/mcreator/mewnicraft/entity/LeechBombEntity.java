/*
 * A pathfinding mob that carries seven values synced from server to client: six flags named for
 * the floor, the ceiling and four compass sides, plus an integer timer, all starting as false or
 * 0. createAttributes supplies the base mob attributes with 10 maximum health.
 */
package net.mcreator.mewnicraft.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LeechBombEntity extends PathfinderMob {
	/**
	 * defineId hands out ids in the order these fields are declared, so reordering them changes
	 * the ids. defineSynchedData must define every accessor, because the builder rejects an entity
	 * whose synced data leaves an id undefined.
	 */
	public static final EntityDataAccessor<Boolean> DATA_ground = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_ceiling = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_north = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_south = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_east = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_west = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_timer = SynchedEntityData.defineId(LeechBombEntity.class, EntityDataSerializers.INT);

	public LeechBombEntity(EntityType<LeechBombEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Calls super first so the inherited entries are defined before this class adds its seven,
	 * with false and 0 as the defaults.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_ground, false);
		builder.define(DATA_ceiling, false);
		builder.define(DATA_north, false);
		builder.define(DATA_south, false);
		builder.define(DATA_east, false);
		builder.define(DATA_west, false);
		builder.define(DATA_timer, 0);
	}

	/**
	 * Ten health points is five hearts; every other attribute keeps the base mob default.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
