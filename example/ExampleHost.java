// Stand-in for the game as a host, not part of the mod: loads the mod, then holds, ticks and uses
// one of its items. Arguments: <item id> <ticks>.
import java.util.ArrayList;
import java.util.List;

import net.dranoza.effectiveRegalia.common.ModInit;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ExampleHost {
	public static void main(String[] args) {
		// Items reach the registry only through this call, so it must come before the lookup;
		// args[0] is just the path, such as jump_boost_regalia.
		new ModInit().onInitialize();
		class_1792 item = class_7923.field_41178.method_10223(new class_2960("effectiveregalia", args[0]));
		if (item == null) {
			System.out.println("No item effectiveregalia:" + args[0]);
			return;
		}
		class_1937 world = new class_1937();
		class_1657 player = new class_1657(world);
		// The stack goes into the off hand, the slot from which the tests expect regalia to wear.
		player.method_6122(class_1268.field_5810, item.method_7854());

		List<class_2561> tooltip = new ArrayList<>();
		// The regalia tooltip uses only its key, so the null context goes unread.
		item.method_7851(player.method_6079(), world, tooltip, null);
		tooltip.forEach(line -> System.out.println("Tooltip: " + line.method_10851()));

		// Every tick runs each carried stack's inventory tick; a base-tier regalia wearing one
		// point per 60 ticks reaches damage 2 after 120 ticks and breaks at 15000.
		for (int i = Integer.parseInt(args[1]); i > 0; i--) player.method_5773();
		class_1799 held = player.method_6079();
		// A break takes the count to zero, so the off-hand stack then reads as empty.
		System.out.println(held.method_7960() ? "It broke" : "Damage: " + held.method_7919());

		class_1271<class_1799> result = item.method_7836(world, player, class_1268.field_5810);
		// The returned stack replaces the one in the hand, as the game does with a use result.
		player.method_6122(class_1268.field_5810, result.method_5467());
		System.out.println("Use: " + switch (result.method_5466()) {
			case field_5812 -> "SUCCESS";
			case field_5814 -> "FAIL";
			case field_5811 -> "PASS";
		});
		System.out.println("Main hand: " + describe(player.method_6047()) + ", off hand: " + describe(player.method_6079()));
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) System.out.println("Slot " + slot + ": " + describe(inventory.method_5438(slot)));
		}
	}

	private static String describe(class_1799 stack) {
		return stack.method_7960() ? "empty" : stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909());
	}
}
