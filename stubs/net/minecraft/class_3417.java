// Stand-in for the game's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final String field_34896 = "block.growing_plant.crop";
}
