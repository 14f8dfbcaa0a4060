// Stand-in for Minecraft's ItemStack: an item with its components and enchantments.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	/**
	 * Only air counts as empty, where the game also treats a zero count as empty.
	 */
	public boolean isEmpty() {
		return item == Items.AIR;
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) {
		return (T) components.getOrDefault(type, defaultValue);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.put(enchantment, level);
	}
}
