// Stand-in for Minecraft's Entity: it ticks, moves by its motion and carries its passengers along.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private final SynchedEntityData entityData;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO, xRotO;
	public int tickCount;
	private boolean removed, noGravity;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public Level level() {
		return level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), attachment -> attachment.create(this));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Component getDisplayName() {
		return Component.literal(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// Passengers are snapped to the vehicle's top on every move, unlike the game, which places
		// riders during its own tick.
		for (Entity passenger : passengers)
			passenger.setPos(x, y + type.getHeight(), z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYBodyRot(float yBodyRot) {
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public Vec3 getEyePosition(float partialTick) {
		return new Vec3(x, y + type.getHeight() * 0.85, z);
	}

	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return getViewVector(1);
	}

	/**
	 * Always false here, where the game reads a synced crouch flag.
	 */
	public boolean isShiftKeyDown() {
		return false;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * Ignored here, where the game stores the silent flag in synced data.
	 */
	public void setSilent(boolean silent) {
	}

	/**
	 * Sets no fire here, unlike the game.
	 */
	public void igniteForSeconds(float seconds) {
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean startRiding(Entity vehicle) {
		if (vehicle == null || vehicle == this)
			return false;
		if (this.vehicle != null)
			this.vehicle.passengers.remove(this);
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.setPos(vehicle.x, vehicle.y, vehicle.z);
		return true;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void discard() {
		removed = true;
		passengers.forEach(passenger -> passenger.vehicle = null);
		passengers.clear();
		if (vehicle != null)
			vehicle.passengers.remove(this);
	}

	public boolean isRemoved() {
		return removed;
	}

	public void baseTick() {
		tickCount++;
	}

	public void tick() {
		baseTick();
		// Moves by the full motion with no block collision, unlike the game's movement.
		if (vehicle == null)
			setPos(x + deltaMovement.x(), y + deltaMovement.y(), z + deltaMovement.z());
	}
}
