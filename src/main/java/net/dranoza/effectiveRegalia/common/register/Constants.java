package net.dranoza.effectiveRegalia.common.register;

public interface Constants {
	String MOD_ID = "effectiveregalia";
	/** Max damage shared by all effect regalia. */
	int REGALIA_DURABILITY = 250;
}
