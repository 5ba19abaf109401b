/*
 * At the head of class_2568.class_5248.method_27682, replaces the stored class_2561 name field
 * with one wrapped by the WYPCache entry for field_24352, only when the entity type equals
 * class_1299.field_6097.
 */
package fr.sylelor.wyp.client.mixin;

import fr.sylelor.wyp.api.WYPCache;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2568;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_2568.class_5248.class)
public class EntityContentMixin {
    /**
     * Compared against class_1299.field_6097 to decide whether the name is rewritten.
     */
    @Shadow
    @Final
    public class_1299<?> field_24351;

    /**
     * Used as the WYPCache key in modifyTooltip.
     */
    @Shadow
    @Final
    public UUID field_24352;

    @Shadow
    @Final
    @Mutable
    @Nullable
    public class_2561 field_24353;

    @Shadow
    @Nullable
    private List<class_2561> field_24354;


    @Inject(method = "method_27682", at = @At("HEAD"))
    private void modifyTooltip(CallbackInfoReturnable<List<class_2561>> cir) {
        if (!field_24351.equals(class_1299.field_6097)) return;
        // Acts only while field_24354 is null and the name is present; @Mutable is what allows
        // reassigning the final shadowed field.
        if (field_24354 == null && field_24353 != null)
            field_24353 = WYPCache.get(field_24352).getNow(WYPCache.LOADING).asComponent(Locale.ENGLISH, field_24353);
    }
}
