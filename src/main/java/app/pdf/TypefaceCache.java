package app.pdf;

import fonts.FontFace;

/** The font registry under the name that the canvas view calls it by. */
public final class TypefaceCache extends FontRegistry {
    private TypefaceCache() {
    }

    public static LoadedTypeface resolve(FontFace face, boolean bold, boolean italic) {
        return loadTypeface(face, bold, italic);
    }
}
