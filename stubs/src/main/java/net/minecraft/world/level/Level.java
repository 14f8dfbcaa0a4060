// Stand-in for Minecraft's Level: one world of air; chunks within 8 of 0,0 are loaded.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import java.util.ArrayList;
import java.util.List;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();

	public boolean isClientSide() {
		return false;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return Math.abs(pos.getX() >> 4) <= 8 && Math.abs(pos.getZ() >> 4) <= 8;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return BlockState.AIR;
	}

	public BlockHitResult clip(ClipContext context) {
		return new BlockHitResult(BlockPos.containing(context.to().x(), context.to().y(), context.to().z()));
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.ALL;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public Entity getEntity(int id) {
		return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null);
	}

	/**
	 * Prints only, ignoring volume, pitch, category and the excluded player.
	 */
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.getLocation() + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	/**
	 * distanceDelay is ignored, and the sound is printed like any other.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playSound(null, BlockPos.containing(x, y, z), sound, source, volume, pitch);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}
