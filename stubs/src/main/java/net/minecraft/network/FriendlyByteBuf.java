// Stand-in for Minecraft's FriendlyByteBuf: values are written in order and read back in order.
package net.minecraft.network;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf write(Object value) {
		values.add(value);
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(value);
	}

	public int readInt() {
		// A value read as the wrong type throws ClassCastException, where the real buffer would
		// misread bytes.
		return (Integer) values.remove();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return write(value);
	}

	public boolean readBoolean() {
		return (Boolean) values.remove();
	}

	public FriendlyByteBuf writeUtf(String value) {
		return write(value);
	}

	public String readUtf() {
		return (String) values.remove();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos value) {
		return write(value);
	}

	public BlockPos readBlockPos() {
		return (BlockPos) values.remove();
	}

	public FriendlyByteBuf writeNbt(CompoundTag value) {
		return write(value.copy());
	}

	public CompoundTag readNbt() {
		return (CompoundTag) values.remove();
	}
}
