// Stand-in for the game's ActionResult: only the callback's type.
package net.minecraft;

public enum class_1269 {
}
