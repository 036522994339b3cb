/*
 * Measures text by laying out a paragraph and packing its rounded-up width (high 32 bits) and
 * height (low 32 bits) into one long, with a shortcut that measures a fixed default string limited
 * to one line.
 */
package app.ui.compose;

public abstract class ActionHelper {
    public static final String defaultText = c3.o_2.m0(10, "H");

    public static long measureDefaultText(X0.N_2 textStyle, j1.d_2 density, b1.d_2 fontResolver) {
        return measureText(textStyle, density, fontResolver, defaultText, 1);
    }

    public static final long measureText(X0.N_2 textStyle, j1.d_2 density, b1.d_2 fontResolver, String text, int maxLines) {
        X0.a_2 paragraph = X0.E_2.a(text, textStyle, j1.c_2.b(0, 0, 0, 0, 15), density, fontResolver, maxLines, 64);
        // Packs width and height into one long
        return (((long) TextFieldHelpers.ceilToInt(paragraph.a.a())) << 32) | (((long) TextFieldHelpers.ceilToInt(paragraph.b())) & 4294967295L);
    }
}
