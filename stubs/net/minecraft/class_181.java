// Stand-in for the game's LootContextParameters.
package net.minecraft;

public class class_181 {
    public static final String field_24424 = "origin";
    public static final String field_1229 = "tool";
}
