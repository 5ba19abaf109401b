/*
 * Replaces a string draw inside class_5519.method_25343 with a class_2561 draw, so the text can
 * carry the WYPCache entry for field_26856.
 */
package fr.sylelor.wyp.client.mixin;

import fr.sylelor.wyp.api.WYPCache;

import java.util.Locale;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5519;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_5519.class)
public class SocialInteractionMixin {
    /**
     * Key for the WYPCache lookup in replaceText.
     */
    @Shadow @Final private UUID field_26856;

    @Redirect(method = "method_25343", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_332;method_51433(Lnet/minecraft/class_327;Ljava/lang/String;IIIZ)I"
    ))
    private int replaceText(class_332 instance, class_327 font, String text, int x, int y, int color, boolean dropShadow) {
        WYPCache.Entry entry = WYPCache.get(field_26856).getNow(WYPCache.LOADING);
        // The string is wrapped with method_43470 and passed to method_27535, which has no
        // dropShadow parameter, so that argument goes unused; its int result stands in for the
        // original call's.
        return instance.method_27535(font, entry.asComponent(Locale.ENGLISH, class_2561.method_43470(text)), x, y, color);
    }
}
