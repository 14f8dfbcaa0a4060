/*
 * Scale stays 0.5 below age 7, then equals 1/age, for example 0.1 at age 10.
 */
package net.mcreator.mewnicraft.procedures;

public class SupersonicLeechBombSparkParticleVisualScaleProcedure {
	public static double execute(double age) {
		if (age >= 7.0) {
			return 0.5 / (age / 2.0);
		}
		return 0.5;
	}
}
