// Stand-in for the Fabric loader's entrypoint interface, not the loader's code.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
