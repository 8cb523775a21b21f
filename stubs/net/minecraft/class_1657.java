// Stand-in for the game's PlayerEntity, not the game's code. Main slot 0 is the selected one, the
// main hand.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final class_1937 world;
	private final class_1661 inventory = new class_1661();
	/** The hand of the last break reported, or null. */
	public class_1268 brokenHand;

	public class_1657(class_1937 world) {
		this.world = world;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(slot(hand));
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		inventory.method_5447(slot(hand), stack);
	}

	private static int slot(class_1268 hand) {
		return hand == class_1268.field_5808 ? 0 : class_1661.OFF_HAND;
	}

	/** Puts the stack into the first empty main slot; false when there is none. */
	public boolean method_7270(class_1799 stack) {
		for (int i = 0; i < class_1661.OFF_HAND; i++) {
			if (inventory.method_5438(i).method_7960()) {
				inventory.method_5447(i, stack);
				return true;
			}
		}
		return false;
	}

	public void method_20236(class_1268 hand) {
		brokenHand = hand;
	}

	/** One tick: age goes up, then every carried stack ticks. */
	public void method_5773() {
		field_6012++;
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 stack = inventory.method_5438(i);
			if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, i, i == 0);
		}
	}
}
