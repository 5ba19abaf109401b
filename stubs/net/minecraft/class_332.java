// Stand-in for Minecraft's DrawContext.
package net.minecraft;

public class class_332 {
    public class_2561 drawn;

    /**
     * Only records the text and returns x as given, while the real method draws it.
     */
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn = text;
        return x;
    }
}
