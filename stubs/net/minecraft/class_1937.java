// Stand-in for the game's World, not the game's code.
package net.minecraft;

public class class_1937 {
}
