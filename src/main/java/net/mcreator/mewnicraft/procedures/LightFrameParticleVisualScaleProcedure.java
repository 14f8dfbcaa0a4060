/*
 * Scale grows linearly with age: 1 at age 0, and 2 at age 10.
 */
package net.mcreator.mewnicraft.procedures;

public class LightFrameParticleVisualScaleProcedure {
	public static double execute(double age) {
		return 1 + (age / 10);
	}
}
