/*
 * After one villager constructor finishes, adds one extra goal to the new entity when a config
 * flag is on; entities built with other constructors, or with the flag off, are unchanged.
 */
package io.github.pribelio.awesome.mixins.entities;

import io.github.pribelio.awesome.Awesome;

import net.minecraft.class_1299;
import net.minecraft.class_1391;
import net.minecraft.class_1646;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3854;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
abstract class VillagerEntityInitMixin extends class_3988 {

    /**
     * Needed only because extending class_3988 requires a matching super call; the mixin class
     * itself is never constructed.
     */
    public VillagerEntityInitMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * TAIL runs after the super chain has set up field_6201, and the descriptor matches only the
     * constructor that also takes class_3854.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;Lnet/minecraft/class_3854;)V", at = @At("TAIL"))
    private void inject(final class_1299<? extends class_1646> entityType, final class_1937 world, final class_3854 type, final CallbackInfo ci) {
        // The flag is read per construction, so changing it affects only villagers created
        // afterwards.
        if (Awesome.INSTANCE.getCONFIG().getEntities().getVillagersFollowEmeraldBlock()) {
            // Wraps the single item field_8733 in a class_1856 and hands it, with 0.5 and false,
            // to class_1391, registered at priority 2.
            this.field_6201.method_6277(2, new class_1391(this, 0.5, class_1856.method_8091(new class_1935[]{class_1802.field_8733}), false));
        }
    }

}
