// Stand-in for NeoForge's AttachmentType: makes an entity's value on first use.
package net.neoforged.neoforge.attachment;

import net.neoforged.neoforge.common.util.INBTSerializable;

import java.util.function.Supplier;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue) {
		this.defaultValue = defaultValue;
	}

	public T create(Object holder) {
		return defaultValue.get();
	}

	/**
	 * Sets no serializer, unlike NeoForge's, which saves through INBTSerializable.
	 */
	public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}
