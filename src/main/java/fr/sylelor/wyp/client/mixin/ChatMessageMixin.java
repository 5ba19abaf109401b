/*
 * Rewrites the decorated class_2561 argument of class_7594.method_44943 just before that method
 * calls class_7595.method_44741, passing it through the sender's WYPCache entry.
 */
package fr.sylelor.wyp.client.mixin;

import com.mojang.authlib.GameProfile;

import fr.sylelor.wyp.api.WYPCache;

import java.time.Instant;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_7471;
import net.minecraft.class_7594;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_7594.class)
public abstract class ChatMessageMixin {
    @Shadow protected abstract boolean method_44943(class_2556.class_7602 params, class_7471 message, class_2561 decorated, GameProfile sender, boolean secure, Instant timestamp);

    /**
     * argsOnly selects the class_2561 parameter, and the trailing handler parameters copy
     * method_44943's leading arguments, so dontuse holds that same value before it is modified.
     */
    @ModifyVariable(
            method = "method_44943",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_7595;method_44741(Lnet/minecraft/class_7471;)Lnet/minecraft/class_7591;"
            ),
            argsOnly = true
    )
    private class_2561 decorate(class_2561 decorated, class_2556.class_7602 params, class_7471 message, class_2561 dontuse, GameProfile sender) {
        // getNow takes WYPCache.LOADING as the fallback entry while the sender's lookup has not
        // completed; the locale is fixed to English.
        return WYPCache.get(sender.getId()).getNow(WYPCache.LOADING).asComponent(Locale.ENGLISH, decorated);
    }
}
