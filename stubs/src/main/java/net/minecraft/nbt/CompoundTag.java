// Stand-in for Minecraft's CompoundTag: named values, a missing one reads as 0, false or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	/**
	 * Only a value put as a double reads back; Minecraft converts any stored number.
	 */
	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
