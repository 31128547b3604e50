/*
 * Makes the targeted createUserApiService return the offline user API service whenever the mod
 * reports a development run, and leaves it untouched otherwise.
 */
package io.github.pribelio.awesome.mixins;

import com.mojang.authlib.minecraft.UserApiService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import io.github.pribelio.awesome.core.Minecraft;

import net.minecraft.class_310;
import net.minecraft.class_542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_310.class, priority = 1001)
public class MinecraftCreateUserApiServiceMixin {

    @Inject(method = "createUserApiService", at = @At("HEAD"), cancellable = true)
    public void createUserApiService(final YggdrasilAuthenticationService authService, final class_542 runArgs, final CallbackInfoReturnable<UserApiService> cir) {
        // At the method head, setReturnValue on this cancellable callback ends the method, so the
        // real service is never built; when isDevelopment is false, the original body runs.
        if (Minecraft.INSTANCE.isDevelopment()) {
            cir.setReturnValue(UserApiService.OFFLINE);
        }
    }

}
