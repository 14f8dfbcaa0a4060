/*
 * Casts one of three wand spells, chosen by the caster's `spell` player variable (6, 7 or 8); any
 * other value does nothing. Each spell first plays a hand animation, sends a chat line, sets an
 * item cooldown and adds 0.2 to the `wand` variable. It then schedules follow-up steps with
 * `MewnicraftMod.queueServerWork` at fixed delays. Those lambdas share the captured entity, world
 * and itemstack and coordinate through the `beamcounter` and `beamlenght` player variables. Every
 * spell also queues a final step that takes back the 0.2 from `wand`, so the variable is restored
 * whether or not the spell completed.
 */
package net.mcreator.mewnicraft.procedures;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.entity.CrystalCupcakeEntity;
import net.mcreator.mewnicraft.entity.LeechBombProjectileEntity;
import net.mcreator.mewnicraft.init.MewnicraftModEntities;
import net.mcreator.mewnicraft.init.MewnicraftModItems;
import net.mcreator.mewnicraft.init.MewnicraftModParticleTypes;
import net.mcreator.mewnicraft.network.MewnicraftModVariables;
import net.mcreator.mewnicraft.network.PlayPlayerAnimationMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Holds only static members; `execute` is the entry point, and the two private helpers configure
 * arrow-based projectiles.
 */
public class WandSpellCasting1Procedure {
	/**
	 * Picks a branch from the `spell` player variable. `x`, `y`, `z` are used as the sound and
	 * spawn point for spells 6 and 8, while spell 7 places its sound at the end of a ray cast from
	 * the eye. `itemstack` is only compared by item type, so holding any stack of the same item
	 * counts as still holding the wand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Accumulates fractional delays for the scheduling loops; casting to `int` turns them into
		// whole queue delays. Spell 7 resets it to 0 between its two loops, and spell 8 starts
		// from the initial 0.
		double time = 0;
		// Spell 6 summons a `CLOUDY` mount after a delay of 13, if the wand is still held.
		if (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 6) {
			// The yaw is turned 75 degrees here and turned back by the same 75 before this branch
			// continues. The net yaw is therefore unchanged, and the previous-tick rotation fields
			// end up equal to the current values.
			entity.setYRot(entity.getYRot() + 75);
			entity.setXRot(entity.getXRot());
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			entity.yRotO = entity.getYRot();
			entity.xRotO = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			// The right-hand animation is chosen when the main hand holds the casting item;
			// otherwise the left-hand animation is used.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())) {
				if (entity instanceof Player) {
					// On the client the animation is requested through persistent-data flags. On
					// the server it is broadcast to every player in the dimension as a
					// `PlayPlayerAnimationMessage` carrying the entity id.
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:rightwandgroundaim");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:rightwandgroundaim", false, true));
					}
				}
			} else {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:leftwandgroundaim");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:leftwandgroundaim", false, true));
					}
				}
			}
			// Undoes the +75 yaw turn. The body, head and previous-tick fields are set again so
			// they match the restored yaw.
			entity.setYRot(entity.getYRot() - 75);
			entity.setXRot(entity.getXRot());
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			entity.yRotO = entity.getYRot();
			entity.xRotO = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			// The chat line is sent only from the server side, so the player sees it once rather
			// than once per side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("<" + (entity.getDisplayName().getString()) + "> Summoning Cloudy Charm!"), false);
			// This short 13 cooldown covers the wait before the summon. It is replaced by 20 if
			// the summon actually happens.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((itemstack).getItem(), 13);
			// Raised for the duration of the spell. The lambda below subtracts the same 0.2 on
			// every path, before it checks the hands.
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand + 0.2;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			MewnicraftMod.queueServerWork(13, () -> {
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand - 0.2;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
				// Only the held item is rechecked, not the `spell` variable, so switching spells
				// during the delay still summons. Holding the item in either hand is enough.
				if (((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())
						|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem()))) {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((itemstack).getItem(), 20);
					// Counts each successful summon; it is never decremented here.
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).cloudylimit = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).cloudylimit
							+ 1;
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:rabbit_rocket_blast_cast")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:rabbit_rocket_blast_cast")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(MewnicraftModParticleTypes.CLOUDY_POOF.get(), x, y, z, 5, 0.1, 0.1, 0.1, 1);
					// Spawning happens only on a server level. On the client `_ent` stays null.
					Entity _ent = world instanceof ServerLevel _serverLevel
							? MewnicraftModEntities.CLOUDY.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED)
							: null;
					// The caster mounts the freshly spawned entity right away. If it is a
					// `TamableAnimal`, a player caster also becomes its owner.
					entity.startRiding(_ent);
					if (_ent instanceof TamableAnimal _toTame && entity instanceof Player)
						_toTame.tame((Player) entity);
				}
			});
		} else if (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 7) {
			// Spell 7 charges for a delay of up to 20, then fires up to 14 leech bombs between
			// delays 20 and 23. Every scheduled step aborts and resets if the wand leaves both
			// hands or the spell changes.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())) {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:point_right_hand");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:point_right_hand", false, true));
					}
				}
			} else {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:point_left_hand");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:point_left_hand", false, true));
					}
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("<" + (entity.getDisplayName().getString()) + "> Supersonic Leech Bomb!"), false);
			// The initial 20 cooldown spans the charge. A full charge raises it to 60 at delay 20.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((itemstack).getItem(), 20);
			// Both counters start from 0 for this cast. With `beamlenght` at 0, the charge sound's
			// ray has zero length, so the sound is placed at the clip result of the eye position
			// rather than farther along the view.
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = 0;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter = 0;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand + 0.2;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The same ray is clipped three times, once for each of the X, Y and Z of the
					// hit block position.
					_level.playSound(null, new BlockPos(entity.level().clip(
							new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
							(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
									entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getY()),
							(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
									entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ())),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_charge")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(
							(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
									entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getX()),
							(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
									entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getY()),
							(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
									entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_charge")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			{
				// Sixteen charge steps. With `time` growing by 1.25, the integer delays are 1, 2,
				// 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18 and 20.
				for (int index0 = 0; index0 < 16; index0++) {
					time = time + 1.25;
					MewnicraftMod.queueServerWork((int) time, () -> {
						// A step counts only while the item is in either hand and `spell` is still
						// 7.
						if ((((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())
								|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem()))
								&& (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 7))) {
							// Each passing step adds 2, so `beamcounter` reaches 32 only if all 16
							// steps pass. Any failing step resets it to 0, after which the
							// remaining steps can no longer reach 32.
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter + 2;
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							// Sparks appear beside the hand holding the item. For a main-hand cast
							// at yaw 0, the offsets give x−0.3 and z+0.5: half a block forward
							// (yaw 0 faces +Z) and 0.3 to the right side.
							if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())) {
								// The height is the `SCALE` attribute times 1.5 when standing or
								// 1.2 when sneaking. A scale of 1 standing gives y+1.5; without
								// the attribute the offset is 0.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(MewnicraftModParticleTypes.SUPERSONIC_LEECH_BOMB_SPARK.get(),
											entity.getX() - (-0.5 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))),
											entity.getY() + (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
													? _livEnt.getAttribute(Attributes.SCALE).getValue()
													: 0.0) * (!entity.isShiftKeyDown() ? 1.5 : 1.2)),
											entity.getZ() - (-0.5 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) + (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))),
											1, 0.3, 0.3, 0.3, 0.1);
							} else {
								// This is the mirror of the main-hand position: at yaw 0 it gives
								// x+0.3, z+0.5, on the left side.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(MewnicraftModParticleTypes.SUPERSONIC_LEECH_BOMB_SPARK.get(),
											entity.getX() - (-0.5 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) + (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))),
											entity.getY() + (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
													? _livEnt.getAttribute(Attributes.SCALE).getValue()
													: 0.0) * (!entity.isShiftKeyDown() ? 1.5 : 1.2)),
											entity.getZ() - (-0.5 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))),
											1, 0.3, 0.3, 0.3, 0.1);
							}
						} else {
							// Clears the charge and stops the animation on both sides. The empty
							// animation name sent from the server serves as the stop request.
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter = 0;
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (entity instanceof Player) {
								if (entity.level().isClientSide()) {
									CompoundTag nbt = entity.getPersistentData();
									nbt.remove("PlayerCurrentAnimation");
									nbt.remove("PlayerAnimationProgress");
									nbt.putBoolean("ResetPlayerAnimation", true);
									nbt.putBoolean("FirstPersonAnimation", false);
								} else {
									PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
								}
							}
						}
					});
				}
			}
			// This check is queued after the loop's own delay-20 step, so it reads the counter
			// once the charge steps have been scheduled. Only a full 32 plays the blast sound and
			// sets the 60 cooldown.
			MewnicraftMod.queueServerWork(20, () -> {
				if ((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter) == 32) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, new BlockPos(entity.level().clip(
									new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getY()),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ())),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_cast")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getX()),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getY()),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_cast")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if ((entity instanceof Player _player))
						_player.getCooldowns().addCooldown((itemstack).getItem(), 60);
				}
			});
			// Restarts the delay accumulator for the firing loop.
			time = 0;
			{
				// Fourteen firing steps. `time` runs from 0.25 to 3.5, so `(int)(time + 20)` gives
				// delay 20 three times, 21 four times, 22 four times and 23 three times.
				for (int index1 = 0; index1 < 14; index1++) {
					time = time + 0.25;
					MewnicraftMod.queueServerWork((int) (time + 20), () -> {
						// Firing does not depend on `beamcounter`. It checks only that the item is
						// in a hand and that `spell` is still 7, and otherwise resets the charge
						// and animation.
						if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() != (itemstack).getItem()
								&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() != (itemstack).getItem())
								|| (!(entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 7))) {
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter = 0;
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (entity instanceof Player) {
								if (entity.level().isClientSide()) {
									CompoundTag nbt = entity.getPersistentData();
									nbt.remove("PlayerCurrentAnimation");
									nbt.remove("PlayerAnimationProgress");
									nbt.putBoolean("ResetPlayerAnimation", true);
									nbt.putBoolean("FirstPersonAnimation", false);
								} else {
									PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
								}
							}
						} else {
							// Uses the VISUAL block shape, unlike the COLLIDER shape used for the
							// sounds. `beamlenght` grows by one per step unless the block at the
							// end of the ray is in the `minecraft:glass` tag, in which case it
							// stays put.
							if (!(world.getBlockState(new BlockPos(entity.level().clip(
									new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getY()),
									(entity.level().clip(new ClipContext(entity.getEyePosition(1f),
											entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght))),
											ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ()))).is(BlockTags.create(ResourceLocation.parse("minecraft:glass"))))) {
								entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght + 1;
								entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
							// Each step has a 50% chance to fire, so across 14 steps about 7 bombs
							// fire on average.
							if (Math.random() < 0.5) {
								double random = 0;
								// One offset in [−0.1, 0.1) is added to all three look components
								// alike, skewing the direction along the (1, 1, 1) diagonal rather
								// than scattering each axis independently.
								random = Mth.nextDouble(RandomSource.create(), -0.1, 0.1);
								// The side is chosen by whether the main hand holds `MAGIC_WAND`
								// specifically, not by the casting item.
								if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == MewnicraftModItems.MAGIC_WAND.get())) {
									if (world instanceof ServerLevel _level) {
										// Bombs do 0 base damage, fly silently, are not ignited or
										// crit, and cannot be picked up.
										Projectile _entityToSpawn = initArrowProjectile(
												new LeechBombProjectileEntity(MewnicraftModEntities.LEECH_BOMB_PROJECTILE.get(), _level), entity, 0, true,
												false, false, AbstractArrow.Pickup.DISALLOWED);
										// At yaw 0 and pitch 0 with scale 1 standing, this gives
										// x−0.3, y+1.575 (1.375 + 0.2), z+0.7. At pitch 90
										// (looking down), the forward factor cos + 0.5·sin becomes
										// 0.5, giving 0.35 forward, and the vertical term −0.9·sin
										// drops the point to y+0.675.
										_entityToSpawn.setPos(
												entity.getX() - (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))
														* (Math.cos(Math.toRadians((entity.getXRot())))
																+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
												entity.getY() + ((((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
														? _livEnt.getAttribute(Attributes.SCALE).getValue()
														: 0.0) * (!entity.isShiftKeyDown() ? 1.375 : 1.075))) + 0.2
														+ (((entity.getXRot() >= 0) ? -0.9 : -0.5) * Math.sin(Math.toRadians((entity.getXRot())))),
												entity.getZ() + (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.cos(Math.toRadians((entity.getYRot())))
														* (Math.cos(Math.toRadians((entity.getXRot())))
																+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))));
										// Launch speed is 1.5 with inaccuracy 1.5.
										_entityToSpawn.shoot((entity.getLookAngle().x + random), (entity.getLookAngle().y + random), (entity.getLookAngle().z + random), 1.5f,
												1.5f);
										_level.addFreshEntity(_entityToSpawn);
									}
								} else {
									// Mirror of the main-hand spawn point, with the 0.3 side
									// offset on the opposite side.
									if (world instanceof ServerLevel _level) {
										Projectile _entityToSpawn = initArrowProjectile(
												new LeechBombProjectileEntity(MewnicraftModEntities.LEECH_BOMB_PROJECTILE.get(), _level), entity, 0, true,
												false, false, AbstractArrow.Pickup.DISALLOWED);
										_entityToSpawn.setPos(
												entity.getX() + (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))
														* (Math.cos(Math.toRadians((entity.getXRot())))
																+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
												entity.getY() + ((((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
														? _livEnt.getAttribute(Attributes.SCALE).getValue()
														: 0.0) * (!entity.isShiftKeyDown() ? 1.375 : 1.075))) + 0.2
														+ (((entity.getXRot() >= 0) ? -0.9 : -0.5) * Math.sin(Math.toRadians((entity.getXRot())))),
												entity.getZ() - (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.cos(Math.toRadians((entity.getYRot())))
														* (Math.cos(Math.toRadians((entity.getXRot())))
																+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))));
										_entityToSpawn.shoot((entity.getLookAngle().x + random), (entity.getLookAngle().y + random), (entity.getLookAngle().z + random), 1.5f,
												1.5f);
										_level.addFreshEntity(_entityToSpawn);
									}
								}
							}
						}
					});
				}
			}
			// Final cleanup at delay 23, the same delay as the last firing steps. It stops the
			// animation, zeroes both counters and subtracts the 0.2 added to `wand`.
			MewnicraftMod.queueServerWork(23, () -> {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.remove("PlayerCurrentAnimation");
						nbt.remove("PlayerAnimationProgress");
						nbt.putBoolean("ResetPlayerAnimation", true);
						nbt.putBoolean("FirstPersonAnimation", false);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
					}
				}
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = 0;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamcounter = 0;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand - 0.2;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			});
		} else if (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 8) {
			// Spell 8 fires a single opening cast at delay 12, then up to 14 crystal cupcakes
			// between delays 12 and 16.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())) {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:point_right_hand");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:point_right_hand", false, true));
					}
				}
			} else {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.putString("PlayerCurrentAnimation", "mewnicraft:point_left_hand");
						nbt.putBoolean("OverrideCurrentAnimation", false);
						nbt.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
								new PlayPlayerAnimationMessage(entity.getId(), "mewnicraft:point_left_hand", false, true));
					}
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("<" + (entity.getDisplayName().getString()) + "> Cupcake Blast!"), false);
			// The 12 cooldown lasts until the opening cast, which raises it to 60 if the item is
			// still held.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((itemstack).getItem(), 12);
			// `beamlenght` counts shots in this spell: 1 for the opening cast plus 1 for each
			// cupcake volley.
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = 0;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand + 0.2;
			entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			MewnicraftMod.queueServerWork(12, () -> {
				// The opening cast requires the item in either hand and `spell` still 8; otherwise
				// nothing happens at this step.
				if (((((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())
						|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem()))
						&& (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 8)))) {
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght + 1;
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_cast")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("mewnicraft:narwhal_blast_cast")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if ((entity instanceof Player _player))
						_player.getCooldowns().addCooldown((itemstack).getItem(), 60);
					// `Mth.nextInt` bounds are inclusive, so yaw offsets fall in −60..60 and pitch
					// offsets in −10..10. They are stored and synced here but not read elsewhere
					// in this method.
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).randomyaw = Mth.nextInt(RandomSource.create(), -60, 60);
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).randompitch = Mth.nextInt(RandomSource.create(), -10, 10);
					entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
					// The light-frame particle appears only when `MAGIC_WAND` is in the main or
					// off hand, using the same hand-relative offsets as the leech bombs. With the
					// wand in neither hand, no particle is sent.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == MewnicraftModItems.MAGIC_WAND.get())) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(MewnicraftModParticleTypes.LIGHT_FRAME.get(),
									entity.getX() - (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))
											* (Math.cos(Math.toRadians((entity.getXRot())))
													+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
									entity.getY() + ((((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
											? _livEnt.getAttribute(Attributes.SCALE).getValue()
											: 0.0) * (!entity.isShiftKeyDown() ? 1.375 : 1.075))) + 0.2 + (((entity.getXRot() >= 0) ? -0.9 : -0.5) * Math.sin(Math.toRadians((entity.getXRot())))),
									entity.getZ() + (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.cos(Math.toRadians((entity.getYRot())))
											* (Math.cos(Math.toRadians((entity.getXRot())))
													+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
									1, 0, 0, 0, 0);
					} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == MewnicraftModItems.MAGIC_WAND.get())) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(MewnicraftModParticleTypes.LIGHT_FRAME.get(),
									entity.getX() + (0.3 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))
											* (Math.cos(Math.toRadians((entity.getXRot())))
													+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
									entity.getY() + ((((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
											? _livEnt.getAttribute(Attributes.SCALE).getValue()
											: 0.0) * (!entity.isShiftKeyDown() ? 1.375 : 1.075))) + 0.2 + (((entity.getXRot() >= 0) ? -0.9 : -0.5) * Math.sin(Math.toRadians((entity.getXRot())))),
									entity.getZ() - (0.3 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - (-0.7 * Math.cos(Math.toRadians((entity.getYRot())))
											* (Math.cos(Math.toRadians((entity.getXRot())))
													+ 0.5 * Math.sin(Math.toRadians((entity.getXRot()))))),
									1, 0, 0, 0, 0);
					}
				}
			});
			{
				// `time` is still 0 here, so `(int)(time + 12.5)` gives delays 12, then 13 four
				// times, 14 four times, 15 four times and 16 once.
				for (int index2 = 0; index2 < 14; index2++) {
					time = time + 0.25;
					MewnicraftMod.queueServerWork((int) (time + 12.5), () -> {
						if ((((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem())
								|| (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == (itemstack).getItem()))
								&& (entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).spell == 8))) {
							// Each valid volley adds one to the shot count.
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght + 1;
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == MewnicraftModItems.MAGIC_WAND.get())) {
								if (world instanceof ServerLevel _level) {
									// Cupcakes deal base damage 3. Their weapon stack carries
									// Knockback 1, and piercing 0 adds no Piercing enchantment.
									Projectile _entityToSpawn = initArrowProjectile(
											new CrystalCupcakeEntity(MewnicraftModEntities.CRYSTAL_CUPCAKE.get(), 0, 0, 0, _level,
													createArrowWeaponItemStack(_level, 1, (byte) 0)),
											entity, 3, true, false, false, AbstractArrow.Pickup.DISALLOWED);
									// At yaw 0 the spawn point is 0.6 forward (z+0.6) and a random
									// 0.1–0.9 to the right (x minus that amount), at scale×1.5
									// height standing or scale×1.2 sneaking.
									_entityToSpawn.setPos(
											entity.getX() - (-0.6 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) - Mth.nextDouble(RandomSource.create(), 0.1, 0.9)
													* Math.cos(Math.toRadians(entity.getYRot() * (-1))),
											entity.getY() + (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
													? _livEnt.getAttribute(Attributes.SCALE).getValue()
													: 0.0) * (!entity.isShiftKeyDown() ? 1.5 : 1.2)),
											entity.getZ() - (-0.6 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) + Mth.nextDouble(RandomSource.create(), 0.1, 0.9)
													* Math.sin(Math.toRadians(entity.getYRot() * (-1))));
									// Shot straight along the look vector at speed 2 with
									// inaccuracy 1; unlike the leech bombs, no extra offset is
									// added.
									_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 1);
									_level.addFreshEntity(_entityToSpawn);
								}
							} else {
								// Mirror of the main-hand spawn, placing the random side offset on
								// the left.
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = initArrowProjectile(
											new CrystalCupcakeEntity(MewnicraftModEntities.CRYSTAL_CUPCAKE.get(), 0, 0, 0, _level,
													createArrowWeaponItemStack(_level, 1, (byte) 0)),
											entity, 3, true, false, false, AbstractArrow.Pickup.DISALLOWED);
									_entityToSpawn.setPos(
											entity.getX() - (-0.6 * Math.sin(Math.toRadians(entity.getYRot() * (-1)))) + Mth.nextDouble(RandomSource.create(), 0.1, 0.9)
													* Math.cos(Math.toRadians(entity.getYRot() * (-1))),
											entity.getY() + (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
													? _livEnt.getAttribute(Attributes.SCALE).getValue()
													: 0.0) * (!entity.isShiftKeyDown() ? 1.5 : 1.2)),
											entity.getZ() - (-0.6 * Math.cos(Math.toRadians(entity.getYRot() * (-1)))) - Mth.nextDouble(RandomSource.create(), 0.1, 0.9)
													* Math.sin(Math.toRadians(entity.getYRot() * (-1))));
									_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 1);
									_level.addFreshEntity(_entityToSpawn);
								}
							}
						} else {
							// Any failing volley zeroes the shot count and stops the animation.
							// Later volleys can still fire if the item returns to a hand.
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = 0;
							entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (entity instanceof Player) {
								if (entity.level().isClientSide()) {
									CompoundTag nbt = entity.getPersistentData();
									nbt.remove("PlayerCurrentAnimation");
									nbt.remove("PlayerAnimationProgress");
									nbt.putBoolean("ResetPlayerAnimation", true);
									nbt.putBoolean("FirstPersonAnimation", false);
								} else {
									PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
								}
							}
						}
					});
				}
			}
			// Cleanup at delay 16, shared with the last volley. It stops the animation, zeroes
			// `beamlenght` and subtracts the 0.2 added to `wand`.
			MewnicraftMod.queueServerWork(16, () -> {
				if (entity instanceof Player) {
					if (entity.level().isClientSide()) {
						CompoundTag nbt = entity.getPersistentData();
						nbt.remove("PlayerCurrentAnimation");
						nbt.remove("PlayerAnimationProgress");
						nbt.putBoolean("ResetPlayerAnimation", true);
						nbt.putBoolean("FirstPersonAnimation", false);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
					}
				}
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).beamlenght = 0;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand = entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).wand - 0.2;
				entity.getData(MewnicraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			});
		}
	}

	/**
	 * Applies owner, damage, effects and pickup rule to an arrow-based projectile and returns the
	 * same instance, so calls can be chained into `setPos`, `shoot` and spawning.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles,
			AbstractArrow.Pickup pickup) {
		// Setting the shooter as owner ties any hits to the caster.
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		// When set, fire lasts 100 seconds; every caller in this method passes false.
		if (fire)
			entityToSpawn.igniteForSeconds(100.0f);
		// The crit flag gives the arrow its crit state; callers here pass false.
		if (particles)
			entityToSpawn.setCritArrow(true);
		// `DISALLOWED` prevents players from collecting the projectile as an item.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds the arrow item stack handed to the `CrystalCupcakeEntity` constructor, enchanted with
	 * the requested levels.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		// A plain arrow stack carries the enchantments. A level of 0 or below skips that
		// enchantment, so the call with (1, 0) yields Knockback 1 only.
		ItemStack weapon = new ItemStack(Items.ARROW);
		// `lookupOrThrow` and `getOrThrow` throw if the enchantment registry or the entry is
		// absent, instead of returning null.
		if (knockback > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (piercing > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weapon;
	}
}
