// Example: plays Fabric Loader's and the game's part. It starts the mod, then uses shears on leaves on a server world.
package net.fabricmc;

import java.util.List;

import net.minecraft.*;
import net.valtevo.Leafcutter;
import net.valtevo.mixin.ShearsMixin;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Example {
    public static void main(String[] args) {
        new Leafcutter().onInitialize();
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(10, 64, -3);
        world.blocks.put(pos, new class_2680(class_3481.field_15503,
                List.of(new class_1799("oak_leaves", 0), new class_1799("stick", 0))));
        class_1799 shears = new class_1799("shears", 238);
        // Mixin would merge this handler into the shears class; here it runs on a separately built
        // instance.
        new ShearsMixin().useOnBlock(new class_1838(world, pos, new class_1657(), shears, class_1268.field_5808),
                new CallbackInfoReturnable<>("useOnBlock", true));
        System.out.println("sound: " + world.sounds);
        System.out.println("shears damage: " + shears.damage);
        for (class_1542 drop : world.entities) {
            System.out.printf("drop %s at %.2f %.2f %.2f%n", drop.stack.item, drop.x, drop.y, drop.z);
        }
    }
}
