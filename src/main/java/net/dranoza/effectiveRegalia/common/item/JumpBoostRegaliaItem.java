/*
 * Provides a jump-boost regalia item and two tiers of it that follow one pattern. Using it while
 * its item type is in either hand takes one from the stack in the hand used and gives the player a
 * base regalia of the same tier plus a leaping relic. While the off hand holds the type, each
 * inventory tick whose field_6012 is a multiple of the tier's divisor applies one point of damage
 * to the ticking stack. The tiers differ only in the regalia they give and that divisor, 60, 75 or
 * 85.
 */
package net.dranoza.effectiveRegalia.common.item;

import java.util.List;

import net.dranoza.effectiveRegalia.common.item.base.RegaliaItem;
import net.dranoza.effectiveRegalia.common.register.Constants;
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

public class JumpBoostRegaliaItem extends RegaliaItem implements Constants {
	public JumpBoostRegaliaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Goes ahead only if either hand holds this exact item type, and otherwise fails with the
	 * off-hand stack. On success one item comes off the stack in the hand used and both parts go to
	 * the player.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_6079();
		class_1799 mainHandStack = user.method_6047();

		// method_7854 runs on this instance, so inside a tier subclass the test is against that
		// tier's own item type. A failure hands back the off-hand stack even if the main hand was
		// used.
		if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
		
		// Shrinking before giving means a stack of one is already empty when the parts are
		// inserted.
		user.method_5998(hand).method_7934(1);
		user.method_7270(new class_1799(ItemInit.REGALIA, 1));
		user.method_7270(new class_1799(ItemInit.LEAPING_RELIC, 1));		
		return class_1271.method_22430(user.method_5998(hand));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (entity instanceof class_1657) {
			class_1657 playerEntity = (class_1657) entity;
			// Damage lands only when field_6012 divides evenly by 60: at 120 the stack takes one
			// point, at 121 the method returns early.
			if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 60 != 0) return;

			// The callback fires only when the stack breaks, and reports the break for the
			// off hand, where it is held.
			stack.method_7956(1, playerEntity, p -> {
				p.method_20236(class_1268.field_5810);
			});
		}
	}

	/**
	 * Both tiers below inherit this unchanged, so all three show the jump-boost key, stored in the
	 * inherited tooltipText before the base method runs.
	 */
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltipText = "text.effectiveregalia.regalia.jump_boost";
		super.method_7851(stack, world, tooltip, context);
	}

	/**
	 * Golden tier: gives REGALIA_GOLDEN on use and takes damage on multiples of 75.
	 */
	public static class GoldenJumpBoostRegalia extends JumpBoostRegaliaItem {
		public GoldenJumpBoostRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_GOLDEN, 1));
			user.method_7270(new class_1799(ItemInit.LEAPING_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				// Over field_6012 values 0 to 299 this passes 4 times (0, 75, 150, 225), against 5
				// for the divisor 60.
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 75 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}

	/**
	 * Netherite-plated tier: gives REGALIA_PLATED on use and takes damage on multiples of 85, the
	 * sparsest cadence here.
	 */
	public static class NetheritePlatedJumpBoostRegalia extends JumpBoostRegaliaItem {
		public NetheritePlatedJumpBoostRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_PLATED, 1));
			user.method_7270(new class_1799(ItemInit.LEAPING_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 85 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}
}
