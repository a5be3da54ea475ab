// Stand-in for the game's ItemStack: an item that takes damage and breaks at its maximum.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);
    public final String item;
    public final int maxDamage;
    public int damage;

    public class_1799(String item, int maxDamage) {
        this.item = item;
        this.maxDamage = maxDamage;
    }

    public void method_7956(int amount, class_1657 entity, Consumer<class_1657> breakCallback) {
        damage += amount;
        if (damage >= maxDamage) {
            breakCallback.accept(entity);
        }
    }
}
