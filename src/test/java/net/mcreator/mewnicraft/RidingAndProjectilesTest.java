/*
 * Tests ridden Cloudy steering and the owner's Cloudy limit, the crystal cupcake's lifetime, which
 * projectiles a leech bomb removes, the leech bomb face and beep conditions, and the rainbow fist
 * model's vertex count.
 */
package net.mcreator.mewnicraft;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.mewnicraft.client.model.Modelrainbowfist;
import net.mcreator.mewnicraft.entity.CloudyEntity;
import net.mcreator.mewnicraft.entity.LeechBombEntity;
import net.mcreator.mewnicraft.init.MewnicraftModEntities;
import net.mcreator.mewnicraft.procedures.*;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.GameHost;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RidingAndProjectilesTest extends HostTest {
	/**
	 * Creates the entity from its type, places it, then adds it to the host level so it ticks.
	 */
	private <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(host.level);
		entity.setPos(x, y, z);
		host.level.addFreshEntity(entity);
		return entity;
	}

	@Test
	void theMoveKeySteersARiddenCloudyAlongTheRidersLook() {
		CloudyEntity cloudy = summon(MewnicraftModEntities.CLOUDY.get(), 0, 64, 0);
		host.player.startRiding(cloudy);
		// Yaw 90 faces −X; holding move for 5 ticks at 0.8 blocks a tick gives 5 × 0.8 = 4 blocks,
		// so x = −4.
		act("look 90 0", "key key.mewnicraft.move down", "tick 5");
		assertEquals(-4, cloudy.getX(), 1e-6);
		act("key key.mewnicraft.move up", "look 0 0", "tick 100");
		// After release the speed of 0.8 decays by 0.91 each tick, so it coasts 0.8·0.91/(1−0.91)
		// ≈ 8.09 more blocks. That makes x ≈ −12.09; turning to yaw 0 after release does not
		// redirect it.
		assertEquals(-4 - 0.8 * 0.91 / 0.09, cloudy.getX(), 0.01);
		act("tick 10");
		// Ten further ticks add no drift, and Z stays 0, so the coasting never turned sideways.
		assertEquals(-4 - 0.8 * 0.91 / 0.09, cloudy.getX(), 0.01);
		assertEquals(0, cloudy.getZ(), 1e-6);
		// Pressing move again marks the Cloudy as mounted (Montado), and interacting with it
		// clears the mark.
		act("key key.mewnicraft.move down");
		assertTrue(cloudy.getPersistentData().getBoolean("Montado"));
		act("interact " + cloudy.getId());
		assertFalse(cloudy.getPersistentData().getBoolean("Montado"));
	}

	@Test
	void aCloudyPoofsWhenItsOwnersLimitIsReached() {
		CloudyEntity cloudy = summon(MewnicraftModEntities.CLOUDY.get(), 0, 64, 0);
		cloudy.tame(host.player);
		// With the owner's limit at 2, one tick poofs the tamed Cloudy and lowers the limit to 1;
		// the later untamed Cloudy is unaffected.
		vars.cloudylimit = 2;
		act("tick");
		assertTrue(cloudy.isRemoved());
		assertEquals(1, vars.cloudylimit);
		Entity other = summon(MewnicraftModEntities.CLOUDY.get(), 0, 64, 0);
		act("tick");
		assertFalse(other.isRemoved());
	}

	@Test
	void aCupcakeLosesGravityAfterItsFirstTickAndIsGoneAtForty() {
		// Summoned at x 100 so nothing else is near it; gravity turns off after one tick, it is
		// alive after 39 ticks and removed at the 40th.
		Entity cupcake = summon(MewnicraftModEntities.CRYSTAL_CUPCAKE.get(), 100, 64, 0);
		act("tick");
		assertTrue(cupcake.isNoGravity());
		act("tick 38");
		assertFalse(cupcake.isRemoved());
		act("tick");
		assertTrue(cupcake.isRemoved());
	}

	@Test
	void projectilesAreGoneOnHittingALeechBombAndALeechBombProjectileOnlyThen() {
		summon(MewnicraftModEntities.LEECH_BOMB.get(), 0, 64, 6);
		summon(MewnicraftModEntities.CLOUDY.get(), 10, 64, 6);
		Entity cupcake = summon(MewnicraftModEntities.CRYSTAL_CUPCAKE.get(), 0, 65, 3);
		Entity bomb = summon(MewnicraftModEntities.LEECH_BOMB_PROJECTILE.get(), 0, 65, 4);
		Entity passing = summon(MewnicraftModEntities.LEECH_BOMB_PROJECTILE.get(), 10, 65, 4);
		for (Entity projectile : List.of(cupcake, bomb, passing))
			projectile.setDeltaMovement(new Vec3(0, 0, 1));
		act("tick 4");
		assertTrue(cupcake.isRemoved() && bomb.isRemoved());
		assertFalse(passing.isRemoved());
	}

	@Test
	void leechBombFacesAndTheirBeepOnEveryFourthTimerTick() {
		LeechBombEntity bomb = summon(MewnicraftModEntities.LEECH_BOMB.get(), 0, 64, 0);
		List<EntityDataAccessor<Boolean>> faces = List.of(LeechBombEntity.DATA_ground, LeechBombEntity.DATA_ceiling, LeechBombEntity.DATA_north, LeechBombEntity.DATA_south,
				LeechBombEntity.DATA_east, LeechBombEntity.DATA_west);
		List<Predicate<Entity>> shown = List.of(GroundLeechBombDisplayConditionProcedure::execute, CeilingLeechBombDisplayConditionProcedure::execute,
				NorthLeechBombPlaybackConditionProcedure::execute, SouthLeechBombDisplayConditionProcedure::execute, EastLeechBombDisplayConditionProcedure::execute,
				WestLeechBombDisplayConditionProcedure::execute);
		List<Predicate<Entity>> beep = List.of(LeechBombDisplayConditionProcedure::execute, CeilingBeepLeechBombDisplayConditionProcedure::execute,
				NorthLeechBombBeepDisplayConditionProcedure::execute, SouthLeechBombBeepDisplayConditionProcedure::execute, EastLeechBombBeepDisplayConditionProcedure::execute,
				WestLeechBombBeepDisplayConditionProcedure::execute);
		for (int face = 0; face < 6; face++) {
			assertFalse(shown.get(face).test(bomb) || beep.get(face).test(bomb), "face " + face);
			bomb.getEntityData().set(faces.get(face), true);
			bomb.getEntityData().set(LeechBombEntity.DATA_timer, 4);
			assertTrue(shown.get(face).test(bomb) && beep.get(face).test(bomb), "face " + face);
			bomb.getEntityData().set(LeechBombEntity.DATA_timer, 5);
			assertFalse(beep.get(face).test(bomb), "face " + face);
			// Clearing the face restores the all-false state that the next face's first assertion
			// depends on.
			bomb.getEntityData().set(faces.get(face), false);
		}
	}

	@Test
	void theRainbowFistModelBakesAndRendersItsParts() {
		Modelrainbowfist<Entity> model = new Modelrainbowfist<>(GameHost.bakeLayer(Modelrainbowfist.LAYER_LOCATION));
		int[] vertices = {0};
		// The consumer only counts addVertex calls; the pose stack, light and overlay values do
		// not affect the count.
		model.renderToBuffer(new PoseStack(), (x, y, z) -> {
			vertices[0]++;
			return null;
		}, 0, 0, -1);
		// 15 cubes with 8 corners each gives 120 vertices.
		assertEquals(15 * 8, vertices[0]);
	}
}
