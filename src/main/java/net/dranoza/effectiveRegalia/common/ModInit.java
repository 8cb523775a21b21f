/*
 * Fabric main entrypoint; its startup only registers the mod's items through ItemInit.
 */
package net.dranoza.effectiveRegalia.common;

import net.dranoza.effectiveRegalia.common.register.ItemInit;
import net.fabricmc.api.ModInitializer;

public class ModInit implements ModInitializer {
	@Override
	public void onInitialize() {
		ItemInit.registerItems();
	}
}
