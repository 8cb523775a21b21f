/*
 * Implements a regeneration regalia item with golden and netherite-plated subclasses. Using one
 * whose type is in the main or off hand consumes one from the hand used and gives the player the
 * tier's base regalia and a CRYING_RELIC; otherwise use fails. While carried by a player holding
 * the type in the off hand, the ticking stack loses one durability point whenever field_6012
 * divides by the tier's divisor of 60, 75 or 85.
 */
package net.dranoza.effectiveRegalia.common.item;

import java.util.List;

import net.dranoza.effectiveRegalia.common.item.base.RegaliaItem;
import net.dranoza.effectiveRegalia.common.register.ItemInit;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class RegenerationRegaliaItem extends RegaliaItem {
	public RegenerationRegaliaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Fails unless this item type is in one of the hands. When it passes, one item is taken from
	 * the stack in the hand used before the two parts are handed out.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_6079();
		class_1799 mainHandStack = user.method_6047();

		// The comparison item comes from this object's method_7854, so the golden and plated
		// subclasses each match only themselves.
		if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
		
		// Done first so a lone item leaves its slot empty before the parts arrive; the result then
		// wraps that emptied stack.
		user.method_5998(hand).method_7934(1);
		user.method_7270(new class_1799(ItemInit.REGALIA, 1));
		user.method_7270(new class_1799(ItemInit.CRYING_RELIC, 1));		
		return class_1271.method_22430(user.method_5998(hand));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		// Only players are handled; other entities carrying the stack cause no damage.
		if (entity instanceof class_1657) {
			class_1657 playerEntity = (class_1657) entity;
			// Example: field_6012 = 240 is 4 × 60 and damages the stack; 250 leaves it untouched.
			if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 60 != 0) return;

			// Break feedback goes to the off hand, and only when durability runs out.
			stack.method_7956(1, playerEntity, p -> {
				p.method_20236(class_1268.field_5810);
			});
		}
	}

	/**
	 * The subclasses keep this method, so each tier shows the regeneration key, written to the
	 * inherited tooltipText before delegating.
	 */
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltipText = "text.effectiveregalia.regalia.regeneration";
		super.method_7851(stack, world, tooltip, context);
	}

	/**
	 * Golden tier: use gives REGALIA_GOLDEN; ticks apply damage on multiples of 75.
	 */
	public static class GoldenRegenerationRegalia extends RegenerationRegaliaItem {
		public GoldenRegenerationRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_GOLDEN, 1));
			user.method_7270(new class_1799(ItemInit.CRYING_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				// Larger divisor, rarer damage: between 0 and 299, 75 matches four values where 60
				// matches five.
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 75 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}

	/**
	 * Netherite-plated tier: use gives REGALIA_PLATED; ticks apply damage on multiples of 85.
	 */
	public static class NetheritePlatedRegenerationRegalia extends RegenerationRegaliaItem {
		public NetheritePlatedRegenerationRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_PLATED, 1));
			user.method_7270(new class_1799(ItemInit.CRYING_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				// 85 matches 0, 85, 170 and 255 below 300, so this tier is damaged least often.
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 85 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}
}
