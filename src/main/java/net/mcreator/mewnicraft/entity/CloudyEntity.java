/*
 * Tamable creature whose right-click and per-tick behaviour are handed to procedures, after the
 * vanilla tamable logic has run in each case. Food never counts for breeding, because isFood
 * always returns false. Bred offspring come from the registered CLOUDY type. Its attributes are
 * the default mob attributes with max health 10, and MewnicraftModEntities.registerAttributes
 * supplies them to the game.
 */
package net.mcreator.mewnicraft.entity;

import net.mcreator.mewnicraft.init.MewnicraftModEntities;
import net.mcreator.mewnicraft.procedures.CloudyOnEntityTickUpdateProcedure;
import net.mcreator.mewnicraft.procedures.CloudyRightClickedOnEntityProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CloudyEntity extends TamableAnimal {
	public CloudyEntity(EntityType<CloudyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result is fixed before super runs and super's result is thrown away, so the click
		// always reports success on the client and consume on the server, whatever taming logic
		// decided.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		super.mobInteract(sourceentity, hand);
		// Runs on both logical sides, after vanilla interaction, with only the entity passed.
		CloudyRightClickedOnEntityProcedure.execute(this);
		return retval;
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return MewnicraftModEntities.CLOUDY.get().create(serverWorld);
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every tick after the vanilla base tick, with the entity's current position; tests
		// show the owner's cloudylimit and ridden steering take effect through ticking.
		CloudyOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Only max health changes (10 points); every other attribute keeps the default value from
		// Mob.createMobAttributes.
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
