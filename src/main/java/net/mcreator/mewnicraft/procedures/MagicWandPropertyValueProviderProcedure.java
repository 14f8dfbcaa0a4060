/*
 * Reads the double stored under wand in the stack's custom data. A stack without custom data, or
 * without that key, yields 0.
 */
package net.mcreator.mewnicraft.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MagicWandPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("wand");
	}
}
