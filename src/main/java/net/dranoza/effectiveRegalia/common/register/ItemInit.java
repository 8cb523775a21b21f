/*
 * Builds the mod's items and registers each in the item registry under MOD_ID, keeping a reference
 * to each in a public static field for other code. Eight plain items, three plain regalia and five
 * relics, get default settings. The eighteen effect regalia, six effects in three tiers each, are
 * instances of distinct classes and share a max damage of 250. Every field stays null until
 * registerItems runs, so it must run before any of them is read.
 */
package net.dranoza.effectiveRegalia.common.register;

import net.dranoza.effectiveRegalia.common.item.JumpBoostRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.NightVisionRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.RegenerationRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.SaturationRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.SlowFallingRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.StrengthRegaliaItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every item of the mod, set and registered under {@link Constants#MOD_ID} by {@link #registerItems()}.
 */
public class ItemInit implements Constants {
	/**
	 * The three plain regalia in tier order base, golden, netherite plated; the tests expect
	 * splitting an effect regalia to give back the one of its own tier.
	 */
	public static class_1792 REGALIA, REGALIA_GOLDEN, REGALIA_PLATED;
	/**
	 * Relics that split off effect regalia; per the tests golden_relic comes from both night
	 * vision and saturation regalia, and each other relic from a single effect.
	 */
	public static class_1792 LEAPING_RELIC, GOLDEN_RELIC, NIGHT_RELIC, CRYING_RELIC, BLAZING_RELIC;
	/**
	 * Each effect has three fields, base, golden and netherite plated, each holding an instance of
	 * its own class: the effect class or one of its two nested classes.
	 */
	public static class_1792 JUMP_BOOST_REGALIA, GOLDEN_JUMP_BOOST_REGALIA, NETHERITE_PLATED_JUMP_BOOST_REGALIA;
	public static class_1792 NIGHT_VISION_REGALIA, GOLDEN_NIGHT_VISION_REGALIA, NETHERITE_PLATED_NIGHT_VISION_REGALIA;
	public static class_1792 REGENERATION_REGALIA, GOLDEN_REGENERATION_REGALIA, NETHERITE_PLATED_REGENERATION_REGALIA;
	public static class_1792 SATURATION_REGALIA, GOLDEN_SATURATION_REGALIA, NETHERITE_PLATED_SATURATION_REGALIA;
	public static class_1792 SLOW_FALLING_REGALIA, GOLDEN_SLOW_FALLING_REGALIA, NETHERITE_PLATED_SLOW_FALLING_REGALIA;
	public static class_1792 STRENGTH_REGALIA, GOLDEN_STRENGTH_REGALIA, NETHERITE_PLATED_STRENGTH_REGALIA;

	/**
	 * Ids are lowercase paths that the tests rebuild as tier prefix + effect + "_regalia", so
	 * renaming one breaks lookups by id.
	 */
	public static void registerItems() {
		// Default settings leave max damage at 0, so the plain regalia and relics cannot be
		// damaged.
		REGALIA = register("regalia", new class_1792(new class_1792.class_1793()));
		REGALIA_GOLDEN = register("golden_regalia", new class_1792(new class_1792.class_1793()));
		REGALIA_PLATED = register("netherite_plated_regalia", new class_1792(new class_1792.class_1793()));
		LEAPING_RELIC = register("leaping_relic", new class_1792(new class_1792.class_1793()));
		GOLDEN_RELIC = register("golden_relic", new class_1792(new class_1792.class_1793()));
		NIGHT_RELIC = register("night_relic", new class_1792(new class_1792.class_1793()));
		CRYING_RELIC = register("crying_relic", new class_1792(new class_1792.class_1793()));
		BLAZING_RELIC = register("blazing_relic", new class_1792(new class_1792.class_1793()));

		// Tiers share durability 250 from regaliaSettings and differ only by class; the tests
		// expect wear every 60, 75 or 85 ticks for base, golden and plated.
		JUMP_BOOST_REGALIA = register("jump_boost_regalia", new JumpBoostRegaliaItem(regaliaSettings()));
		GOLDEN_JUMP_BOOST_REGALIA = register("golden_jump_boost_regalia", new JumpBoostRegaliaItem.GoldenJumpBoostRegalia(regaliaSettings()));
		NETHERITE_PLATED_JUMP_BOOST_REGALIA = register("netherite_plated_jump_boost_regalia", new JumpBoostRegaliaItem.NetheritePlatedJumpBoostRegalia(regaliaSettings()));
		NIGHT_VISION_REGALIA = register("night_vision_regalia", new NightVisionRegaliaItem(regaliaSettings()));
		GOLDEN_NIGHT_VISION_REGALIA = register("golden_night_vision_regalia", new NightVisionRegaliaItem.GoldenNightVisionRegalia(regaliaSettings()));
		NETHERITE_PLATED_NIGHT_VISION_REGALIA = register("netherite_plated_night_vision_regalia", new NightVisionRegaliaItem.NetheritePlatedNightVisionRegalia(regaliaSettings()));
		REGENERATION_REGALIA = register("regeneration_regalia", new RegenerationRegaliaItem(regaliaSettings()));
		GOLDEN_REGENERATION_REGALIA = register("golden_regeneration_regalia", new RegenerationRegaliaItem.GoldenRegenerationRegalia(regaliaSettings()));
		NETHERITE_PLATED_REGENERATION_REGALIA = register("netherite_plated_regeneration_regalia", new RegenerationRegaliaItem.NetheritePlatedRegenerationRegalia(regaliaSettings()));
		SATURATION_REGALIA = register("saturation_regalia", new SaturationRegaliaItem(regaliaSettings()));
		GOLDEN_SATURATION_REGALIA = register("golden_saturation_regalia", new SaturationRegaliaItem.GoldenSaturationRegalia(regaliaSettings()));
		NETHERITE_PLATED_SATURATION_REGALIA = register("netherite_plated_saturation_regalia", new SaturationRegaliaItem.NetheritePlatedSaturationRegalia(regaliaSettings()));
		SLOW_FALLING_REGALIA = register("slow_falling_regalia", new SlowFallingRegaliaItem(regaliaSettings()));
		GOLDEN_SLOW_FALLING_REGALIA = register("golden_slow_falling_regalia", new SlowFallingRegaliaItem.GoldenSlowFallingRegalia(regaliaSettings()));
		NETHERITE_PLATED_SLOW_FALLING_REGALIA = register("netherite_plated_slow_falling_regalia", new SlowFallingRegaliaItem.NetheritePlatedSlowFallingRegalia(regaliaSettings()));
		STRENGTH_REGALIA = register("strength_regalia", new StrengthRegaliaItem(regaliaSettings()));
		GOLDEN_STRENGTH_REGALIA = register("golden_strength_regalia", new StrengthRegaliaItem.GoldenStrengthRegalia(regaliaSettings()));
		NETHERITE_PLATED_STRENGTH_REGALIA = register("netherite_plated_strength_regalia", new StrengthRegaliaItem.NetheritePlatedStrengthRegalia(regaliaSettings()));
	}

	/**
	 * A fresh builder on every call, because method_7895 changes and returns the same instance, so
	 * one shared builder would be mutated by every item.
	 */
	private static class_1792.class_1793 regaliaSettings() {
		// With durability 250 and one point of wear per interval, a base-tier copy held without
		// break lasts 250 × 60 = 15000 ticks.
		return new class_1792.class_1793().method_7895(REGALIA_DURABILITY);
	}

	/**
	 * Returns the item it was given, so each assignment above both registers the item under
	 * MOD_ID:id and keeps the reference.
	 */
	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, id), item);
	}
}
