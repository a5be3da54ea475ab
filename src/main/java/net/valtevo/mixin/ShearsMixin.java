/*
 * Injects code at the start of the target class's useOnBlock. When the clicked block's state
 * matches a tag, it plays a sound and charges the held stack one point if a player is present. On
 * class_3218 levels it also rolls the block's loot and spawns each stack as an item entity just
 * above the block.
 */
package net.valtevo.mixin;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1820;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_47;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1820.class)
public class ShearsMixin {

    /**
     * The callback is never cancelled and cir is left untouched, so the original method still runs
     * and supplies the return value.
     */
    @Inject(at = @At("HEAD"), method = "useOnBlock")
    public void useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = level.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        // Every effect below is gated on this tag check; any other block falls straight through
        // unchanged.
        if (state.method_26164(class_3481.field_15503)) {
            level.method_8396(player, pos, class_3417.field_34896, class_3419.field_15245, 1.0f, 1.0f);
            // With no player there is no entity for method_7956's callback, so the stack keeps its
            // durability.
            if (player != null) {
                stack.method_7956(1, player, entity -> entity.method_20236(context.method_20287()));
            }
            // Loot is rolled only on this level subtype; any other level instance gets the sound
            // and damage but no drops.
            if (level instanceof class_3218) {
                // Roll the block's loot and drop it just above the block
                class_47.class_48 builder = new class_47.class_48((class_3218)level)
                        .method_311(level.field_9229)
                        .method_312(class_181.field_24424, class_243.method_24953(pos))
                        .method_312(class_181.field_1229, class_1799.field_8037);
                // Each stack in the rolled list becomes its own entity.
                List<class_1799> drops = state.method_26189(builder);
                drops.forEach(item -> {
                    // A fresh Random per stack gives each drop its own jitter; the difference of
                    // two floats in [0,1) times 0.1 stays within ±0.1, e.g. (0.7 - 0.2) * 0.1 =
                    // +0.05 from the centre.
                    Random random = new Random();
                    // Drops spawn one block above pos, e.g. pos (3, 64, -2) gives about (3.5, 65,
                    // -1.5).
                    class_1542 drop = new class_1542(level,
                            pos.method_10263() + 0.5 + (random.nextFloat() - random.nextFloat()) * 0.1f,
                            pos.method_10264() + 1,
                            pos.method_10260() + 0.5 + (random.nextFloat() - random.nextFloat()) * 0.1f, item);
                    drop.method_6988();
                    level.method_8649(drop);
                });
            }
        }
    }
}
