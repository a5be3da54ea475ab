/*
 * Injects code at the start of ShearsItem.useOn so that, for a block state matching
 * BlockTags.f_13035_, it plays a sound, acts on the held stack when a player is present and, on a
 * server level, spawns each loot stack as an item entity above the block. The callback is never
 * cancelled, so the item's own useOn still runs afterwards with the same context.
 */
package net.valtevo.leafcutter.Mixins;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShearsItem.class)
public class ShearsMixin {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Runs before the original method body, and because nothing sets a return value on cir, the
     * vanilla result is left unchanged.
     */
    @Inject(at = @At("HEAD"), method = "useOn")
    public void useOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        Player player = context.m_43723_();
        ItemStack itemstack = context.m_43722_();
        // Shearing leaves damages the shears and spawns the block's loot just above it
        if (blockstate.m_204336_(BlockTags.f_13035_)) {
            level.m_5594_(player, blockpos, SoundEvents.f_184217_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The context may carry no player; then the stack call and its lambda are skipped,
            // while the sound and drops still happen.
            if (player != null) {
                itemstack.m_41622_(1, player, (user) -> {
                    user.m_21190_(context.m_43724_());
                });
            }
            // The loot builder needs a ServerLevel, so on any other level only the earlier steps
            // run.
            if (level instanceof ServerLevel) {
                LootContext.Builder builder = new LootContext.Builder((ServerLevel)level)
                        .m_230911_(level.f_46441_)
                        .m_78972_(LootContextParams.f_81460_, Vec3.m_82512_(blockpos))
                        .m_78972_(LootContextParams.f_81463_, ItemStack.f_41583_);
                List<ItemStack> drops = blockstate.m_60724_(builder);
                drops.forEach((d) -> {
                    Random rand = new Random();
                    ItemEntity itementity = new ItemEntity(level,
                            blockpos.m_123341_() + 0.5 + (rand.nextFloat() - rand.nextFloat()) * 0.1F,
                            blockpos.m_123342_() + 1,
                            blockpos.m_123343_() + 0.5 + (rand.nextFloat() - rand.nextFloat()) * 0.1F,
                            d);
                    itementity.m_32060_();
                    level.m_7967_(itementity);
                });
            }
        }
    }
}
