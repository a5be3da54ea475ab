// Stand-in for the game's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final String field_15503 = "leaves";
}
