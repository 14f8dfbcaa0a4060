// Stand-in for Minecraft's ServerLevel: particles sent are printed.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.List;

public class ServerLevel extends Level {
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Prints only and returns count, where the game returns the number of players reached.
		System.out.printf("[particle] %s x%d at %.2f %.2f %.2f%n", BuiltInRegistries.PARTICLE_TYPE.getKey((ParticleType<?>) type), count, x, y, z);
		return count;
	}

	public List<Player> players() {
		return entities.stream().filter(entity -> entity instanceof Player).map(entity -> (Player) entity).toList();
	}
}
