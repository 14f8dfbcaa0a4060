// Stand-in for Minecraft's BlockState: the world is air, which is in no tag.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	public static final BlockState AIR = new BlockState();

	public boolean is(TagKey<Block> tag) {
		return false;
	}
}
