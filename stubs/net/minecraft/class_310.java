// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.LinkedHashSet;

public record class_310(class_634 method_1562) {
    /**
     * The handler here exists from the start, unlike the real client, which has none until it
     * joins a world.
     */
    private static final class_310 INSTANCE = new class_310(new class_634(new LinkedHashSet<>()));

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
