// Stand-in for the game's LootContext: only its Builder, which the block state's loot takes.
package net.minecraft;

import java.util.Random;

public class class_47 {
    public static class class_48 {
        public class_48(class_3218 world) {
        }

        public class_48 method_311(Random random) {
            return this;
        }

        public class_48 method_312(String parameter, Object value) {
            return this;
        }
    }
}
