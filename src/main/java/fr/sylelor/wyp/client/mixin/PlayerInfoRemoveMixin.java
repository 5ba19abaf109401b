/*
 * At the head of class_634.method_45725, evicts from WYPCache each UUID listed in the incoming
 * class_7828 packet, before the handler's own code runs.
 */
package fr.sylelor.wyp.client.mixin;

import fr.sylelor.wyp.api.WYPCache;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;
import net.minecraft.class_7828;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class PlayerInfoRemoveMixin {
    @Inject(method = "method_45725", at = @At("HEAD"))
    private void onPlayerInfoRemove(class_7828 packet, CallbackInfo ci) {
        // comp_1105's UUIDs are turned into an array and removed in one varargs call.
        WYPCache.evict(packet.comp_1105().toArray(UUID[]::new));
    }
}
