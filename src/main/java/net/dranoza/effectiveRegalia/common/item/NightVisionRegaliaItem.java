/*
 * Supplies a night-vision regalia item and its golden and netherite-plated tiers. Use succeeds
 * when the item type sits in either hand: the stack in the hand used drops by one and the player
 * receives the tier's base regalia plus a GOLDEN_RELIC. Inventory ticks damage the ticked stack by
 * one only while the off hand holds the type and field_6012 is a multiple of 60, 75 or 85, by
 * tier.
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

public class NightVisionRegaliaItem extends RegaliaItem {
	public NightVisionRegaliaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Needs this item type in the main or off hand, or it fails with the off-hand stack. On success
	 * the stack in the hand used loses one item and is wrapped in the result.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_6079();
		class_1799 mainHandStack = user.method_6047();

		// Both hands are read directly, not through hand, so the argument only chooses which stack
		// shrinks and is returned; the item compared is this instance's, so each tier checks for
		// itself.
		if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
		
		// With a count of 1 this empties the slot before the two parts are offered.
		user.method_5998(hand).method_7934(1);
		user.method_7270(new class_1799(ItemInit.REGALIA, 1));
		user.method_7270(new class_1799(ItemInit.GOLDEN_RELIC, 1));		
		return class_1271.method_22430(user.method_5998(hand));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (entity instanceof class_1657) {
			class_1657 playerEntity = (class_1657) entity;
			// For example at field_6012 = 180 the stack is damaged, at 181 nothing happens; a
			// non-player entity never reaches this check.
			if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 60 != 0) return;

			// The lambda runs only if this damage breaks the stack, and then signals the break for
			// the off hand.
			stack.method_7956(1, playerEntity, p -> {
				p.method_20236(class_1268.field_5810);
			});
		}
	}

	/**
	 * Shared by all three tiers, which do not override it; the key is set in the inherited field
	 * before the base method is called.
	 */
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltipText = "text.effectiveregalia.regalia.night_vision";
		super.method_7851(stack, world, tooltip, context);
	}

	/**
	 * Golden tier: same flow, but use yields REGALIA_GOLDEN and damage needs a multiple of 75.
	 */
	public static class GoldenNightVisionRegalia extends NightVisionRegaliaItem {
		public GoldenNightVisionRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_GOLDEN, 1));
			user.method_7270(new class_1799(ItemInit.GOLDEN_RELIC, 1));		
			return class_1271.method_22430(user.method_5998(hand));
		}

		@Override
		public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
			if (entity instanceof class_1657) {
				class_1657 playerEntity = (class_1657) entity;
				if (!playerEntity.method_6079().method_31574(method_7854().method_7909()) || entity.field_6012 % 75 != 0) return;

				stack.method_7956(1, playerEntity, p -> {
					p.method_20236(class_1268.field_5810);
				});
			}
		}
	}

	/**
	 * Netherite-plated tier: use yields REGALIA_PLATED and damage needs a multiple of 85, e.g. 170
	 * but not 150.
	 */
	public static class NetheritePlatedNightVisionRegalia extends NightVisionRegaliaItem {
		public NetheritePlatedNightVisionRegalia(class_1792.class_1793 settings) {
			super(settings);
		}

		@Override
		public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_6079();
			class_1799 mainHandStack = user.method_6047();

			if (!stack.method_31574(method_7854().method_7909()) && !mainHandStack.method_31574(method_7854().method_7909())) return class_1271.method_22431(user.method_6079());
			
			user.method_5998(hand).method_7934(1);
			user.method_7270(new class_1799(ItemInit.REGALIA_PLATED, 1));
			user.method_7270(new class_1799(ItemInit.GOLDEN_RELIC, 1));		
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
