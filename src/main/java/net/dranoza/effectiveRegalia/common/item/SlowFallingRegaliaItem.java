/*
 * Declares a slow-falling regalia item plus golden and netherite-plated variants sharing one flow.
 * Use needs the variant's item type in the main or off hand; it then shrinks the stack in the hand
 * used by one and gives the variant's base regalia and a NIGHT_RELIC. An inventory tick damages
 * the ticked stack by one only for a player whose off hand holds the type, and only when
 * field_6012 is a multiple of the variant's divisor: 60, 75 or 85.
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

public class SlowFallingRegaliaItem extends RegaliaItem {
	public SlowFallingRegaliaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Needs this item type in the main or off hand, otherwise it fails. On success one item is
	 * removed from the stack in the hand used and the two parts are given.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_6079();
		class_1799 mainHandStack = user.method_6047();

		// Because method_7854 is resolved on this object, a subclass tests its own type; both
		// hands must miss for the fail result, which carries the off-hand stack.
		if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
		
		// Shrink then give: a single item empties the slot first, and the returned result wraps
		// that same stack.
		user.method_5998(hand).method_7934(1);
		user.method_7270(new class_1799(ItemInit.REGALIA, 1));
		user.method_7270(new class_1799(ItemInit.NIGHT_RELIC, 1));		
		return class_1271.method_22430(user.method_5998(hand));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (entity instanceof class_1657) {
			class_1657 playerEntity = (class_1657) entity;
			// Worked case: field_6012 = 60 applies one point, 90 does not since 90 % 60 is 30.
			if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 60 != 0) return;

			// Runs only when the stack breaks, reporting it for the off hand.
			stack.method_7956(1, playerEntity, p -> {
				p.method_20236(class_1268.field_5810);
			});
		}
	}

	/**
	 * Inherited as-is by both variants, so each shows the slow-falling key, which is set in the
	 * inherited field before the base method runs.
	 */
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltipText = "text.effectiveregalia.regalia.slow_falling";
		super.method_7851(stack, world, tooltip, context);
	}

	/**
	 * Golden variant: gives REGALIA_GOLDEN on use and takes damage on multiples of 75.
	 */
	public static class GoldenSlowFallingRegalia extends SlowFallingRegaliaItem {
		public GoldenSlowFallingRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_GOLDEN, 1));
			user.method_7270(new class_1799(ItemInit.NIGHT_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				// E.g. 75 and 150 apply damage; 60 and 120, which damage the base item, do not.
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 75 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}

	/**
	 * Netherite-plated variant: gives REGALIA_PLATED on use and takes damage on multiples of 85.
	 */
	public static class NetheritePlatedSlowFallingRegalia extends SlowFallingRegaliaItem {
		public NetheritePlatedSlowFallingRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_PLATED, 1));
			user.method_7270(new class_1799(ItemInit.NIGHT_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				// 85 gives the longest gap between damage points, 85 apart versus 60 and 75 for
				// the other tiers.
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 85 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}
}
