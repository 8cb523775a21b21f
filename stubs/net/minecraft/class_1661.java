// Stand-in for the game's PlayerInventory, not the game's code: 36 main slots, then the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public static final int OFF_HAND = 36;

	private final class_1799[] stacks = new class_1799[OFF_HAND + 1];

	public class_1661() {
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}
}
