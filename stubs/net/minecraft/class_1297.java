// Stand-in for the game's Entity, not the game's code.
package net.minecraft;

public class class_1297 {
	/** Age in ticks. */
	public int field_6012;
}
