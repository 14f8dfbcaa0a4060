// Stand-in for Minecraft's Attributes: the ones the mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute());
	public static final Holder<Attribute> SCALE = Holder.direct(new Attribute());
}
