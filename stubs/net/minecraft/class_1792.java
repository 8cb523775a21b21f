// Stand-in for the game's Item, not the game's code.
package net.minecraft;

import java.util.List;

public class class_1792 {
	private final int maxDamage;

	public class_1792(class_1793 settings) {
		this.maxDamage = settings.maxDamage;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22427(user.method_5998(hand));
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public class_1799 method_7854() {
		return new class_1799(this, 1);
	}

	public int method_7841() {
		return maxDamage;
	}

	public static class class_1793 {
		private int maxDamage;

		/**
		 * Minecraft's version also caps the stack size at 1; this stub keeps no stack size.
		 */
		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
