/*
 * JUnit tests that load the mod the way the Fabric loader would, then check the registry contents,
 * the split on use, the wear and the tooltip of all eighteen effect regalia. A @BeforeAll step
 * reads the main entrypoint from fabric.mod.json and runs it once, so every test sees the same
 * registered item instances. The table EFFECTS and the tier-indexed arrays PREFIXES, PLAIN and
 * INTERVALS drive forEachRegalia, which builds each id and hands the looked-up item, its tier
 * index and its effect row to a check. Each check builds its own player and world, so no state is
 * carried between items apart from the registry.
 */
package net.dranoza.effectiveRegalia.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dranoza.effectiveRegalia.common.item.JumpBoostRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.NightVisionRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.RegenerationRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.SaturationRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.SlowFallingRegaliaItem;
import net.dranoza.effectiveRegalia.common.item.StrengthRegaliaItem;
import net.dranoza.effectiveRegalia.common.register.Constants;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegaliaItemsTest {
	/** Effect, the relic it splits off, then its base, golden and plated classes. */
	private static final Object[][] EFFECTS = {
		{"jump_boost", "leaping_relic", JumpBoostRegaliaItem.class, JumpBoostRegaliaItem.GoldenJumpBoostRegalia.class, JumpBoostRegaliaItem.NetheritePlatedJumpBoostRegalia.class},
		{"night_vision", "golden_relic", NightVisionRegaliaItem.class, NightVisionRegaliaItem.GoldenNightVisionRegalia.class, NightVisionRegaliaItem.NetheritePlatedNightVisionRegalia.class},
		{"regeneration", "crying_relic", RegenerationRegaliaItem.class, RegenerationRegaliaItem.GoldenRegenerationRegalia.class, RegenerationRegaliaItem.NetheritePlatedRegenerationRegalia.class},
		{"saturation", "golden_relic", SaturationRegaliaItem.class, SaturationRegaliaItem.GoldenSaturationRegalia.class, SaturationRegaliaItem.NetheritePlatedSaturationRegalia.class},
		{"slow_falling", "night_relic", SlowFallingRegaliaItem.class, SlowFallingRegaliaItem.GoldenSlowFallingRegalia.class, SlowFallingRegaliaItem.NetheritePlatedSlowFallingRegalia.class},
		{"strength", "blazing_relic", StrengthRegaliaItem.class, StrengthRegaliaItem.GoldenStrengthRegalia.class, StrengthRegaliaItem.NetheritePlatedStrengthRegalia.class},
	};
	/** Per tier (base, golden, plated): id prefix, the plain regalia given back, the wear interval. */
	private static final String[] PREFIXES = {"", "golden_", "netherite_plated_"};
	/**
	 * Indexed by tier, so a golden regalia must give back golden_regalia.
	 */
	private static final String[] PLAIN = {"regalia", "golden_regalia", "netherite_plated_regalia"};
	/**
	 * Ticks between wear points for tiers 0, 1 and 2; with durability 250 a held copy breaks after
	 * 250 × interval ticks, e.g. 21250 for golden.
	 */
	private static final int[] INTERVALS = {60, 75, 85};

	/**
	 * Java has no standard four-argument functional interface, so this one lets each check be a
	 * lambda over id, item, tier and effect row.
	 */
	private interface RegaliaCheck {
		void check(String id, class_1792 item, int tier, Object[] effect);
	}

	@BeforeAll
	static void load() throws IOException, ReflectiveOperationException {
		// As the loader does: start the class that fabric.mod.json names as the main entrypoint.
		Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(read("/fabric.mod.json"));
		// Only the first entry of the main array is started; if fabric.mod.json has no such array,
		// every test in the class fails.
		assertTrue(main.find());
		((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
	}

	@Test
	void loadingRegistersAllItemsEachEffectRegaliaAsItsOwnClass() {
		for (String id : List.of("regalia", "golden_regalia", "netherite_plated_regalia", "leaping_relic", "golden_relic", "night_relic", "crying_relic", "blazing_relic")) {
			// Compares exact classes rather than using instanceof, so a subclass standing in for a
			// plain item fails.
			assertEquals(class_1792.class, item(id).getClass(), id);
		}
		// Columns 2, 3 and 4 hold the base, golden and plated classes, so tier 1 is checked
		// against effect[3], the Golden nested class.
		forEachRegalia((id, item, tier, effect) -> assertEquals(effect[2 + tier], item.getClass(), id));
	}

	@Test
	void splitTakesTheItemFromTheHandUsedAndGivesTheTiersRegaliaAndTheRelic() {
		class_1792 other = new class_1792(new class_1792.class_1793());
		forEachRegalia((id, item, tier, effect) -> {
			for (class_1268 hand : class_1268.values()) {
				// Each hand is tried in turn, with five of an unrelated item in the other hand,
				// which must come out as the very same stack.
				class_1268 otherHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
				class_1657 player = new class_1657(new class_1937());
				class_1799 otherStack = new class_1799(other, 5);
				player.method_6122(hand, item.method_7854());
				player.method_6122(otherHand, otherStack);

				class_1271<class_1799> result = item.method_7836(new class_1937(), player, hand);
				// The returned stack goes back into the hand, as the game does with a use result,
				// before the inventory is counted.
				player.method_6122(hand, result.method_5467());

				assertEquals(class_1269.field_5812, result.method_5466(), id);
				assertSame(otherStack, player.method_5998(otherHand), id);
				// Counts span every slot, so the used regalia must be gone and nothing extra may
				// appear: golden_jump_boost_regalia must leave the five others, golden_regalia and
				// leaping_relic.
				assertEquals(Map.of(other, 5, item(PLAIN[tier]), 1, item((String) effect[1]), 1), contents(player), id + " used in " + hand);
			}

			// Carried, but in neither hand.
			class_1657 player = new class_1657(new class_1937());
			// Slot 0 is the main hand and is taken here, so method_7270 puts the regalia into slot
			// 1, carried but in neither hand.
			player.method_6122(class_1268.field_5808, new class_1799(other, 5));
			player.method_7270(item.method_7854());
			// Use through the main hand, which holds no regalia, must FAIL and leave the inventory
			// as it was.
			class_1271<class_1799> result = item.method_7836(new class_1937(), player, class_1268.field_5808);
			assertEquals(class_1269.field_5814, result.method_5466(), id);
			assertEquals(Map.of(other, 5, item, 1), contents(player), id);
		});
	}

	@Test
	void wearTakesOnePointEachIntervalFromEveryCopyWhileOneIsInTheOffHandAndBreaksAtMaxDamage() {
		forEachRegalia((id, item, tier, effect) -> {
			int interval = INTERVALS[tier];
			class_1657 player = new class_1657(new class_1937());
			// Two copies: one held in the off hand, one carried in a main slot, to show wear
			// reaches copies that are not held.
			class_1799 held = item.method_7854(), carried = item.method_7854();
			player.method_6122(class_1268.field_5810, held);
			player.method_7270(carried);
			// After interval - 1 ticks there is still no wear; the next tick puts one point on
			// both copies at once.
			tick(player, interval - 1);
			assertEquals(0, held.method_7919(), id);
			tick(player, 1);
			assertEquals(List.of(1, 1), List.of(held.method_7919(), carried.method_7919()), id);

			// With the off hand empty, a full interval adds no wear even to the carried copy.
			player.method_6122(class_1268.field_5810, class_1799.field_8037);
			tick(player, interval);
			assertEquals(1, carried.method_7919(), id);

			player.method_6122(class_1268.field_5810, held);
			// Damage 1 plus 248 more intervals gives 249, one short of the 250 at which a copy
			// breaks.
			tick(player, interval * (Constants.REGALIA_DURABILITY - 2));
			assertEquals(Constants.REGALIA_DURABILITY - 1, held.method_7919(), id);
			// brokenHand holds the hand of the last break reported, so null means nothing broke
			// yet.
			assertNull(player.brokenHand, id);
			// One more interval reaches 250: both copies become empty and the break is reported
			// for the off hand.
			tick(player, interval);
			assertTrue(held.method_7960() && carried.method_7960(), id);
			assertEquals(class_1268.field_5810, player.brokenHand, id);
		});
	}

	@Test
	void tooltipShowsTheEffectsKeyInEveryTier() throws IOException {
		String lang = read("/assets/effectiveregalia/lang/en_us.json");
		forEachRegalia((id, item, tier, effect) -> {
			List<class_2561> tooltip = new ArrayList<>();
			// The regalia tooltip reads only its key, so the null world and context go unused.
			item.method_7851(item.method_7854(), null, tooltip, null);
			String key = "text.effectiveregalia.regalia." + effect[0];
			// With no language loaded the text reads as its key, so the list must hold exactly
			// that one key.
			assertEquals(List.of(key), tooltip.stream().map(class_2561::method_10851).toList(), id);
			// Looks for the quoted key followed by a colon, so the key must appear as a JSON key,
			// not just as text inside a value.
			assertTrue(lang.contains("\"" + key + "\":"), key);
		});
	}

	private static void forEachRegalia(RegaliaCheck check) {
		for (Object[] effect : EFFECTS) {
			for (int tier = 0; tier < PREFIXES.length; tier++) {
				// Tier 2 with the strength row, for example, gives
				// netherite_plated_strength_regalia.
				String id = PREFIXES[tier] + effect[0] + "_regalia";
				check.check(id, item(id), tier, effect);
			}
		}
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(new class_2960(Constants.MOD_ID, id));
	}

	/** Count of each item over every slot the player has. */
	private static Map<class_1792, Integer> contents(class_1657 player) {
		Map<class_1792, Integer> counts = new HashMap<>();
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);
			// Empty slots are skipped, and stacks of the same item in different slots are summed
			// into one count.
			if (!stack.method_7960()) counts.merge(stack.method_7909(), stack.method_7947(), Integer::sum);
		}
		return counts;
	}

	private static void tick(class_1657 player, int ticks) {
		// Each tick raises the player's age and then runs the inventory tick of every carried
		// stack.
		for (int i = 0; i < ticks; i++) player.method_5773();
	}

	private static String read(String resource) throws IOException {
		// A missing resource makes getResourceAsStream return null, so the read throws a
		// NullPointerException and the test fails.
		return new String(RegaliaItemsTest.class.getResourceAsStream(resource).readAllBytes(), StandardCharsets.UTF_8);
	}
}
