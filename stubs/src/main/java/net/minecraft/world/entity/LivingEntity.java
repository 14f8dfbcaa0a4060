// Stand-in for Minecraft's LivingEntity: hands, attributes, and air friction on its motion.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float yBodyRotO, yHeadRotO;
	private final AttributeMap attributes;
	private ItemStack mainHand = ItemStack.EMPTY, offhand = ItemStack.EMPTY;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		// Only max health and scale, of the many attributes the game gives living entities.
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.SCALE, 1);
	}

	@Override
	public void tick() {
		super.tick();
		// Only air friction is applied, with no gravity or ground friction as in the game.
		setDeltaMovement(getDeltaMovement().scale(0.91));
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offhand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offhand = stack;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public ItemStack getOffhandItem() {
		return offhand;
	}
}
