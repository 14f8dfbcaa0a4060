/*
 * Returns the given age unchanged, so the size grows linearly with age.
 */
package net.mcreator.mewnicraft.procedures;

public class PropellingSmokeSizeProcedure {
	public static double execute(double age) {
		return age;
	}
}
