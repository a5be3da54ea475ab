/*
 * Calls ShearsMixin's useOnBlock directly on stub worlds and checks the sounds, shear damage,
 * spawned drops and broken hand it leaves. The shear helper places a block with the given tag at a
 * fixed position, runs the handler and asserts it never cancels. Within one test the shears field
 * is shared, so damage adds up across calls.
 */
package net.valtevo.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ShearsMixinTest {
    private final class_2338 pos = new class_2338(10, 64, -3);
    private final List<class_1799> loot = List.of(new class_1799("oak_leaves", 0), new class_1799("stick", 0));
    private final class_1657 player = new class_1657();
    /**
     * Maximum damage 238: once damage reaches it, the stub calls the break callback.
     */
    private final class_1799 shears = new class_1799("shears", 238);

    private class_1937 shear(class_1937 world, String tag, class_1657 player) {
        world.blocks.put(pos, new class_2680(tag, loot));
        CallbackInfoReturnable<class_1269> cir = new CallbackInfoReturnable<>("useOnBlock", true);
        new ShearsMixin().useOnBlock(new class_1838(world, pos, player, shears, class_1268.field_5810), cir);
        assertFalse(cir.isCancelled());
        return world;
    }

    @Test
    public void shearingLeavesPlaysSoundWearsShearsAndDropsLoot() {
        class_1937 world = shear(new class_3218(), class_3481.field_15503, player);
        assertEquals(List.of(class_3417.field_34896), world.sounds);
        assertEquals(1, shears.damage);
        assertEquals(loot, world.entities.stream().map(drop -> drop.stack).toList());
        for (class_1542 drop : world.entities) {
            // For block (10, 64, -3): y is 64 + 1 = 65, x is 10 + 0.5 and z is -3 + 0.5.
            assertEquals(65, drop.y);
            assertEquals(10.5, drop.x, 0.1);
            assertEquals(-2.5, drop.z, 0.1);
            assertEquals(10, drop.pickupDelay);
        }
    }

    @Test
    public void otherBlocksPlayersWorldsAndBreakingShears() {
        class_1937 stone = shear(new class_3218(), "stone", player);
        assertTrue(stone.sounds.isEmpty() && stone.entities.isEmpty());
        assertEquals(0, shears.damage);

        // A null player still gets both drops, but the shears take no damage.
        assertEquals(2, shear(new class_3218(), class_3481.field_15503, null).entities.size());
        assertEquals(0, shears.damage);

        // A base class_1937 rather than class_3218 gets the sound and the damage but no drops.
        class_1937 client = shear(new class_1937(), class_3481.field_15503, player);
        assertEquals(1, client.sounds.size());
        assertTrue(client.entities.isEmpty());
        assertEquals(1, shears.damage);

        // One below the maximum of 238, so this use reaches it and records the hand.
        shears.damage = 237;
        shear(new class_1937(), class_3481.field_15503, player);
        assertEquals(class_1268.field_5810, player.brokenHand);
    }
}
