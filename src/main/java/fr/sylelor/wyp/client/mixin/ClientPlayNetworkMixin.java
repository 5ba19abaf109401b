/*
 * At the head of class_634.method_2880, requests WYPCache entries for the UUID collection from
 * method_1551().method_1562().method_31363(), which the other mixins later read with getNow.
 */
package fr.sylelor.wyp.client.mixin;

import fr.sylelor.wyp.api.WYPCache;

import java.util.Collection;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkMixin {
    @Inject(method = "method_2880", at = @At("HEAD"))
    private void onPlayerInfo(CallbackInfoReturnable<Collection<class_640>> cir) {
        // The result is discarded, so the call matters only for its effect on the cache; the whole
        // collection goes in one varargs call.
        WYPCache.get(class_310.method_1551().method_1562().method_31363().toArray(UUID[]::new));
    }
}
