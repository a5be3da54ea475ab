// Stand-in for the game's ShearsItem: only the mixin's target.
package net.minecraft;

public class class_1820 {
}
