package net.dranoza.effectiveRegalia.common.item.base;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the effect regalia: the tooltip shows one line, the translation of the key that the
 * subclass puts in {@link #tooltipText}.
 */
public class RegaliaItem extends class_1792 {
	protected String tooltipText;

	public RegaliaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43471(tooltipText));
	}
}
