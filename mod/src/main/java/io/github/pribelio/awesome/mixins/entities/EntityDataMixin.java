/*
 * Mixes into the entity class so every entity holds one extra compound, exposed through getData.
 * The compound is written into the save data at the start of the save method and replaced at the
 * start of the load method.
 */
package io.github.pribelio.awesome.mixins.entities;

import io.github.pribelio.awesome.custom.IEntityData;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives every entity its data compound, saved with the entity under "awesome".
 */
@Mixin(class_1297.class)
public abstract class EntityDataMixin implements IEntityData {

    @Unique
    private class_2487 awesomeData = new class_2487();

    @Override
    public class_2487 getData() {
        return awesomeData;
    }

    @Inject(method = "method_5647", at = @At("HEAD"))
    private void writeData(final class_2487 nbt, final CallbackInfoReturnable<class_2487> cir) {
        nbt.method_10566("awesome", awesomeData);
    }

    @Inject(method = "method_5651", at = @At("HEAD"))
    private void readData(final class_2487 nbt, final CallbackInfo ci) {
        // A save without the key yields an empty compound, so any values held before loading are
        // dropped.
        awesomeData = nbt.method_10562("awesome");
    }

}
