/*
 * Tests wand spells cast through the host: the delayed Cloudy summon and the leech bomb charge
 * with its interruption. It also covers cupcake volleys from either hand, the player animation
 * message, wand model switching, particle scale procedures and the narwhal condition.
 */
package net.mcreator.mewnicraft;

import net.mcreator.mewnicraft.entity.CloudyEntity;
import net.mcreator.mewnicraft.entity.CrystalCupcakeEntity;
import net.mcreator.mewnicraft.entity.LeechBombProjectileEntity;
import net.mcreator.mewnicraft.init.MewnicraftModItems;
import net.mcreator.mewnicraft.network.PlayPlayerAnimationMessage;
import net.mcreator.mewnicraft.procedures.LightFrameParticleVisualScaleProcedure;
import net.mcreator.mewnicraft.procedures.MoonWandChangeProcedure;
import net.mcreator.mewnicraft.procedures.Narwhal1PlaybackConditionProcedure;
import net.mcreator.mewnicraft.procedures.PropellingSmokeSizeProcedure;
import net.mcreator.mewnicraft.procedures.StarFirstWandChangeProcedure;
import net.mcreator.mewnicraft.procedures.SupersonicLeechBombSparkParticleVisualScaleProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WandCastingTest extends HostTest {
	private void cast(double spell, String... give) {
		// Gives a wand in the main hand unless other give lines are passed, then sets the spell
		// before using.
		act(give.length > 0 ? give : new String[] {"give mewnicraft:magic_wand"});
		vars.spell = spell;
		act("use");
	}

	private long count(Class<?> kind) {
		// Counts every entity in the host level that is an instance of the class, subclasses
		// included.
		return host.level.entities.stream().filter(kind::isInstance).count();
	}

	private String animation() {
		return host.player.getPersistentData().getString("PlayerCurrentAnimation");
	}

	@Test
	void superSparkleCloudySummonsATamedCloudyThePlayerRides() {
		// Spell 6 waits: no Cloudy after 12 ticks. At the 13th the player is riding a Cloudy they
		// own, the limit is 1 and the wand value is back to 0.
		cast(6);
		act("tick 12");
		assertEquals(0, count(CloudyEntity.class));
		act("tick 1");
		CloudyEntity cloudy = (CloudyEntity) host.player.getVehicle();
		assertSame(host.player, cloudy.getOwner());
		assertEquals(1, vars.cloudylimit);
		assertEquals(0, vars.wand, 1e-9);
	}

	@Test
	void superSparkleCloudySummonsNothingWhenTheWandIsNoLongerHeld() {
		cast(6);
		// Emptying the hand before the delay ends means nothing is summoned and the limit stays 0,
		// so the delayed step checks the held item.
		host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		act("tick 13");
		assertEquals(0, count(CloudyEntity.class));
		assertEquals(0, vars.cloudylimit);
	}

	@Test
	void supersonicLeechBombChargesThenShoots() {
		// Spell 7 points the right hand and charges: after 20 ticks beamcounter is 32. Three ticks
		// later projectiles exist, the counter is back to 0 and the animation reset flag is set.
		cast(7);
		assertEquals("mewnicraft:point_right_hand", animation());
		act("tick 20");
		assertEquals(32, vars.beamcounter);
		act("tick 3");
		assertTrue(count(LeechBombProjectileEntity.class) > 0);
		assertEquals(0, vars.beamcounter);
		assertTrue(host.player.getPersistentData().getBoolean("ResetPlayerAnimation"));
	}

	@Test
	void switchingSpellInterruptsTheCharge() {
		cast(7);
		act("tick 5");
		// Changing spell mid-charge resets the counter and clears the animation within one tick;
		// no projectile fires afterwards.
		vars.spell = 1;
		act("tick 1");
		assertEquals(0, vars.beamcounter);
		assertEquals("", animation());
		act("tick 17");
		assertEquals(0, count(LeechBombProjectileEntity.class));
	}

	@Test
	void cupcakeBlastShootsCupcakesAndPutsTheWandBack() {
		// Spell 8 has cupcakes out by tick 13 with the wand value at 0.2. By tick 16 there are 14
		// cupcakes and the wand is back to 0.
		cast(8);
		act("tick 13");
		assertTrue(count(CrystalCupcakeEntity.class) > 0);
		assertEquals(0.2, vars.wand, 1e-9);
		act("tick 3");
		assertEquals(14, count(CrystalCupcakeEntity.class));
		assertEquals(0, vars.wand, 1e-9);
	}

	@Test
	void theWandWorksFromTheOffHand() {
		// From the off hand the animation points the left hand, and the volley is still 14
		// cupcakes.
		cast(8, "give mewnicraft:magic_wand offhand");
		assertEquals("mewnicraft:point_left_hand", animation());
		act("tick 16");
		assertEquals(14, count(CrystalCupcakeEntity.class));
	}

	@Test
	void theAnimationMessagePlaysAndResets() {
		// sendToPlayer delivers synchronously here; the empty-name message that follows stops the
		// animation.
		PacketDistributor.sendToPlayer(host.player, new PlayPlayerAnimationMessage(host.player.getId(), "mewnicraft:wave", true, true));
		CompoundTag data = host.player.getPersistentData();
		assertEquals("mewnicraft:wave", animation());
		assertTrue(data.getBoolean("OverrideCurrentAnimation") && data.getBoolean("FirstPersonAnimation"));
		PacketDistributor.sendToPlayer(host.player, new PlayPlayerAnimationMessage(host.player.getId(), "", false, false));
		assertFalse(data.getBoolean("FirstPersonAnimation"));
		assertEquals("", animation());
		assertTrue(data.getBoolean("ResetPlayerAnimation"));
	}

	@Test
	void wandChangeAndTheWandModelProperty() {
		// Moon sets wand 1 and wandchange; StarFirst puts wand back to 0.
		MoonWandChangeProcedure.execute(host.player);
		assertTrue(vars.wand == 1 && vars.wandchange);
		StarFirstWandChangeProcedure.execute(host.player);
		assertEquals(0, vars.wand);
		ItemStack wand = new ItemStack(MewnicraftModItems.MAGIC_WAND.get());
		ResourceLocation property = ResourceLocation.parse("mewnicraft:magic_wand_wand");
		// The model property reads the stack's custom data double "wand": 0 when absent, 1 once
		// set.
		assertEquals(0, ItemProperties.getProperty(wand, property).call(wand, host.level, host.player, 0));
		CompoundTag tag = new CompoundTag();
		tag.putDouble("wand", 1);
		wand.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		assertEquals(1, ItemProperties.getProperty(wand, property).call(wand, host.level, host.player, 0));
	}

	@Test
	void particleScalesAndTheNarwhalCondition() {
		// Sample values: light frame 5 → 1.5; spark 6.9 → 0.5 but 7 → 0.5/3.5; smoke 3 → 3.
		assertEquals(1.5, LightFrameParticleVisualScaleProcedure.execute(5));
		assertEquals(0.5, SupersonicLeechBombSparkParticleVisualScaleProcedure.execute(6.9));
		assertEquals(0.5 / 3.5, SupersonicLeechBombSparkParticleVisualScaleProcedure.execute(7));
		assertEquals(3, PropellingSmokeSizeProcedure.execute(3));
		// The narwhal condition is false at a downward speed of 0.04 and true at 0.08.
		host.player.setDeltaMovement(new Vec3(0, -0.04, 0));
		assertFalse(Narwhal1PlaybackConditionProcedure.execute(host.player));
		host.player.setDeltaMovement(new Vec3(0, -0.08, 0));
		assertTrue(Narwhal1PlaybackConditionProcedure.execute(host.player));
	}
}
