/*
 * Defines a held relic item that, when used, removes one of itself from the hand and gives the
 * player a matching plain regalia plus a blazing relic, and that slowly takes damage while this
 * item type is in the off hand. The base class gives the plain regalia and wears down every 60
 * ticks. The nested netherite-plated and golden variants repeat the same logic with their own
 * regalia item and interval, and inherit the tooltip key.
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

public class StrengthRegaliaItem extends RegaliaItem {

    public StrengthRegaliaItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Using the regalia breaks it apart into a plain regalia and a blazing relic
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Checks both hands for this item. In a subclass, this check is for the subclass's own
        // item type.
        if (user.method_6079().method_31574(this.method_7854().method_7909())
            || user.method_6047().method_31574(this.method_7854().method_7909())
        ) {
            // The hand's stack is decremented before the two new stacks are given, so the result
            // below reads the reduced stack. For a single held item, that stack is empty.
            user.method_5998(hand).method_7934(1);
            user.method_7270(new class_1799(ItemInit.REGALIA, 1));
            user.method_7270(new class_1799(ItemInit.BLAZING_RELIC, 1));

            return class_1271.method_22430(user.method_5998(hand));
        }

        // Reached only when neither hand holds this item. The off-hand stack is returned
        // unchanged.
        return class_1271.method_22431(user.method_6079());
    }

    // Wears down while held in the off hand
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The condition tests whether the off hand holds this item type, not whether this stack is
        // the one in the off hand. Any copy of the item that receives this tick is worn while one
        // is in the off hand.
        if (entity instanceof class_1657 player) {
            if (
                    player.method_6079().method_31574(this.method_7854().method_7909()) &&
                        ((entity.field_6012 % 60) == 0)
            ) {
                // Applies one point of damage at a time. Example: at age 120, 120 % 60 is 0 and
                // damage is applied, while at age 121 nothing happens. The callback signals an
                // off-hand break.
                stack.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Assigns the translation key to the inherited field before delegating to the base tooltip
        // code.
        tooltipText = "text.effectiveregalia.regalia.strength";
        super.method_7851(stack, world, tooltip, context);
    }

    /**
     * Plated variant: splitting it returns the plated regalia, and it wears only every 85 ticks.
     */
    public static class NetheritePlatedStrengthRegalia extends StrengthRegaliaItem {
        public NetheritePlatedStrengthRegalia(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if (user.method_6079().method_31574(this.method_7854().method_7909())
                    || user.method_6047().method_31574(this.method_7854().method_7909())
            ) {
                user.method_5998(hand).method_7934(1);
                user.method_7270(new class_1799(ItemInit.REGALIA_PLATED, 1));
                user.method_7270(new class_1799(ItemInit.BLAZING_RELIC, 1));

                return class_1271.method_22430(user.method_5998(hand));
            }

            return class_1271.method_22431(user.method_6079());
        }

        @Override
        public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
            // Same off-hand wear rule as the base item, with an interval of 85. For example, age
            // 170 applies damage and age 171 does not.
            if (entity instanceof class_1657 player) {
                if (
                        player.method_6079().method_31574(this.method_7854().method_7909()) &&
                                ((entity.field_6012 % 85) == 0)
                ) {
                    stack.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
                }
            }
        }
    }

    /**
     * Golden variant: splitting it returns the golden regalia, and it wears every 75 ticks.
     */
    public static class GoldenStrengthRegalia extends StrengthRegaliaItem {
        public GoldenStrengthRegalia(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if (user.method_6079().method_31574(this.method_7854().method_7909())
                    || user.method_6047().method_31574(this.method_7854().method_7909())
            ) {
                user.method_5998(hand).method_7934(1);
                user.method_7270(new class_1799(ItemInit.REGALIA_GOLDEN, 1));
                user.method_7270(new class_1799(ItemInit.BLAZING_RELIC, 1));

                return class_1271.method_22430(user.method_5998(hand));
            }

            return class_1271.method_22431(user.method_6079());
        }

        @Override
        public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
            // With an interval of 75, damage falls on ages 75, 150, 225 and so on.
            if (entity instanceof class_1657 player) {
                if (
                        player.method_6079().method_31574(this.method_7854().method_7909()) &&
                                ((entity.field_6012 % 75) == 0)
                ) {
                    stack.method_7956(1, player, p -> p.method_20236(class_1268.field_5810));
                }
            }
        }
    }
}
