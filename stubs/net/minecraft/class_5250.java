// Stand-in for Minecraft's MutableText.
package net.minecraft;

public record class_5250(String string) implements class_2561 {
    /**
     * Returns a new text that joins the two strings, while the real append adds the text as a
     * sibling and returns this.
     */
    public class_5250 method_10852(class_2561 text) {
        return new class_5250(string + text);
    }

    @Override
    public String toString() {
        return string;
    }
}
