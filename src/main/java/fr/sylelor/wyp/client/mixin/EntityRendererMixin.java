/*
 * Modifies the class_2561 argument of class_897.method_3926 right before its method_3932 call,
 * wrapping it with the WYPCache entry for the entity when that entity is a class_1657.
 */
package fr.sylelor.wyp.client.mixin;

import fr.sylelor.wyp.api.WYPCache;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297> {
    @ModifyVariable(
            method = "method_3926",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_897;method_3932()Lnet/minecraft/class_327;"
            ),
            argsOnly = true
    )
    private class_2561 modifyNametag(class_2561 text, T entity) {
        if (entity instanceof class_1657 player) {
            // Keyed by the UUID of method_7334's profile; WYPCache.LOADING is the fallback while
            // no entry is ready.
            return WYPCache.get(player.method_7334().getId()).getNow(WYPCache.LOADING).asComponent(Locale.ENGLISH, text);
        }
        // Any other entity's text passes through unchanged.
        return text;
    }
}
